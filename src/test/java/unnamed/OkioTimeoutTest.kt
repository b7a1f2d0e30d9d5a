package unnamed

import java.io.ByteArrayInputStream
import java.io.InterruptedIOException
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import okio.Timeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

class OkioTimeoutTest {
    @Test
    fun streamSourceReadsIntoBufferUntilEnd() {
        val source = WrappingSource(ByteArrayInputStream("hello".toByteArray()), Timeout())
        val sink = Buffer()
        // read returns the byte count actually read, here 5 of the 100 asked.
        assertEquals(5L, source.read(sink, 100))
        assertEquals(5L, sink.size)
        assertEquals("hello", String(sink.head.data, sink.head.pos, sink.head.limit))
        val empty = Buffer()
        // At end of stream read gives -1 and adds no segment to the sink.
        assertEquals(-1L, source.read(empty, 100))
        assertNull(empty.head)
    }

    @Test
    fun streamSourceChecksTimeoutAndByteCount() {
        // The deadline is already past, so the first read throws.
        val reached = Timeout().deadlineNanoTime(System.nanoTime() - 1)
        val source = WrappingSource(ByteArrayInputStream(ByteArray(1)), reached)
        assertThrows(InterruptedIOException::class.java) { source.read(Buffer(), 1) }
        assertThrows(IllegalArgumentException::class.java) {
            // A negative byteCount is rejected.
            WrappingSource(ByteArrayInputStream(ByteArray(1)), Timeout()).read(Buffer(), -1)
        }
    }

    @Test
    fun watchdogReportsOnlyEnteredTimeoutsThatAreReached() {
        val fired = CountDownLatch(1)
        val short = object : AsyncTimeout() {
            override fun timedOut() = fired.countDown()
        }
        short.timeout(20, TimeUnit.MILLISECONDS)
        val long = AsyncTimeout().apply { timeout(10, TimeUnit.SECONDS) }
        // The long timeout is entered first; the short one must still fire at its own deadline.
        long.enter()
        short.enter()
        assertTrue(fired.await(5, TimeUnit.SECONDS))
        // exit is true only for a timeout that was reached.
        assertTrue(short.exit())
        assertFalse(long.exit())
    }

    @Test
    fun asyncTimeoutSourceTurnsSlowReadIntoTimeout() {
        val timeout = AsyncTimeout().apply { timeout(20, TimeUnit.MILLISECONDS) }
        val slow = object : Source {
            override fun read(sink: Buffer, byteCount: Long): Long {
                Thread.sleep(300)
                return -1
            }
            override fun timeout() = Timeout.NONE
            override fun close() {}
        }
        // The wrapped source has no timeout of its own, so the 20 ms timeout ends the 300 ms read
        // with "timeout".
        val e = assertThrows(InterruptedIOException::class.java) { WrappingSource(timeout, slow).read(Buffer(), 1) }
        assertEquals("timeout", e.message)
    }
}
