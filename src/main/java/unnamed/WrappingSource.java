/*
 * Source with two modes chosen by the constructor. Kind 0 wraps another Source so that each read
 * and close runs inside an AsyncTimeout. Kind 1 reads an InputStream straight into the sink's
 * buffer segments and checks a Timeout before each read. The two fields change types with the
 * mode: delegate holds the AsyncTimeout or the InputStream, and timeout holds the wrapped Source
 * or the Timeout. Each method switches on kind and casts accordingly, and throwables leave through
 * rethrowUnchecked unchanged.
 */
package unnamed;

import okio.Timeout;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;

public final class WrappingSource implements Source {
    public final Object delegate;
    public final int kind;
    public final Object timeout;

    /**
     * In kind 0, the parameter named delegate is stored in timeout, and the AsyncTimeout is stored
     * in delegate.
     */
    public WrappingSource(AsyncTimeout asyncTimeout, Source delegate) {
        this.kind = 0;
        this.delegate = asyncTimeout;
        this.timeout = delegate;
    }

    public WrappingSource(InputStream inputStream, Timeout delegate) {
        this.kind = 1;
        // getClass acts as a null check on the Timeout before it is stored.
        delegate.getClass();
        this.delegate = inputStream;
        this.timeout = delegate;
    }

    @Override
    public final void close() {
        try {
            switch (this.kind) {
                case 0: {
                    AsyncTimeout asyncTimeout = (AsyncTimeout) this.delegate;
                    Closeable delegate = (Source) this.timeout;
                    // The close runs between enter and exit. An IOException becomes the timeout's
                    // exception, with the original as cause, when exit reports the deadline
                    // passed. Any other throwable still exits before propagating.
                    asyncTimeout.enter();
                    try {
                        try {
                            delegate.close();
                        } catch (IOException e) {
                            throw asyncTimeout.exit() ? asyncTimeout.newTimeoutException(e) : e;
                        }
                    } catch (Throwable e) {
                        asyncTimeout.exit();
                        throw e;
                    }
                    // A close that succeeds but overran the deadline still throws a timeout
                    // exception with no cause.
                    if (asyncTimeout.exit()) {
                        throw asyncTimeout.newTimeoutException(null);
                    }
                    return;
                }
                default:
                    ((InputStream) this.delegate).close();
                    return;
            }
        } catch (Throwable thrown) {
            // The outer throw only satisfies the compiler, because rethrowUnchecked itself throws
            // the original throwable, checked or not.
            throw rethrowUnchecked(thrown);
        }
    }

    @Override
    public final long read(final Buffer sink, final long byteCount) {
        try {
            switch (this.kind) {
                case 0: {
                    AsyncTimeout asyncTimeout = (AsyncTimeout) this.delegate;
                    Source delegate = (Source) this.timeout;
                    // Reads use the same enter and exit protocol as close, so a read that returns
                    // data but overran the deadline still throws.
                    asyncTimeout.enter();
                    long read;
                    try {
                        try {
                            // Lets the compiler accept the IOException handler below
                            if (false) {
                                throw (IOException) null;
                            }
                            read = delegate.read(sink, byteCount);
                        } catch (IOException e) {
                            throw asyncTimeout.exit() ? asyncTimeout.newTimeoutException(e) : e;
                        }
                    } catch (Throwable th) {
                        asyncTimeout.exit();
                        throw th;
                    }
                    if (asyncTimeout.exit()) {
                        throw asyncTimeout.newTimeoutException(null);
                    }
                    return read;
                }
                default: {
                    sink.getClass();
                    long result = 0L;
                    // A byteCount of 0 returns 0 without touching the stream. A negative count
                    // goes to Preconditions.throwIllegalArgument with the count in the message.
                    if (byteCount != 0) {
                        if (byteCount >= 0) {
                            try {
                                ((Timeout) this.timeout).throwIfReached();
                                // A read is capped at the space left in the tail segment of 8192
                                // bytes. Example: with tail.limit 8000 and byteCount 1000, at most
                                // 192 bytes are read.
                                Segment tail = sink.writableSegment(1);
                                int min = (int) Math.min(byteCount, 8192 - tail.limit);
                                int read = ((InputStream) this.delegate).read(tail.data, tail.limit, min);
                                if (read == -1) {
                                    // At end of stream, an empty tail segment is unlinked from the
                                    // buffer and returned to the pool, so the sink holds no empty
                                    // segment.
                                    if (tail.pos == tail.limit) {
                                        sink.head = tail.pop();
                                        SegmentPool.recycle(tail);
                                    }
                                    result = -1L;
                                } else {
                                    // The segment limit and the buffer size grow by the same
                                    // count, keeping the sink's total consistent with its
                                    // segments.
                                    tail.limit += read;
                                    result = read;
                                    sink.size += result;
                                }
                            } catch (AssertionError e) {
                                // Only the getsockname AssertionError is converted to an
                                // IOException. Any other AssertionError propagates unchanged.
                                if (SocketErrors.isAndroidGetsocknameError(e)) {
                                    throw new IOException(e);
                                }
                                throw e;
                            }
                        } else {
                            Preconditions.throwIllegalArgument("byteCount < 0: " + byteCount);
                        }
                    }
                    return result;
                }
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    @Override
    public final Timeout timeout() {
        // In kind 0, the AsyncTimeout object itself serves as this source's timeout.
        switch (this.kind) {
            case 0:
                return (AsyncTimeout) this.delegate;
            default:
                return (Timeout) this.timeout;
        }
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 0:
                return "AsyncTimeout.source(" + ((Source) this.timeout) + ")";
            default:
                return "source(" + ((InputStream) this.delegate) + ")";
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is unchecked at runtime, so the original throwable propagates unchanged.
        // The RuntimeException return type lets callers write throw in front of the call.
        throw (T) thrown;
    }
}
