package unnamed

import java.io.IOException
import java.io.InterruptedIOException
import kotlin.concurrent.withLock

/**
 * A timeout that the watchdog thread watches between enter and exit: when it is reached the
 * watchdog calls timedOut, and exit reports true.
 */
open class AsyncTimeout : Task() {
    fun enter() {
        if (timeoutNanos() == 0L && !hasDeadline()) return
        lock.withLock {
            check(state == 0) { "Unbalanced enter/exit" }
            state = 1
            TaskQueueOps.enqueue(this)
        }
    }

    /** True if the timeout was reached while entered. */
    fun exit(): Boolean = lock.withLock {
        val oldState = state
        state = 0
        if (oldState == 1) queue.remove(this)
        oldState == 2
    }

    protected open fun newTimeoutException(cause: IOException?): IOException =
        InterruptedIOException("timeout").apply { if (cause != null) initCause(cause) }
}
