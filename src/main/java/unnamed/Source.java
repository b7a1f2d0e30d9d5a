package unnamed;

import java.io.Closeable;
import java.io.IOException;
import okio.Timeout;

/** Supplies bytes: read moves up to byteCount bytes into sink and returns how many, or -1 at the end. */
public interface Source extends Closeable {
    /**
     * Callers stop on -1; any other count is the number of bytes now added to sink.
     */
    long read(Buffer sink, long byteCount) throws IOException;

    Timeout timeout();
}
