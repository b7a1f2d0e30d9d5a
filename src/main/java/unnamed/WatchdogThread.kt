package unnamed

import kotlin.concurrent.withLock

/** Calls timedOut on each task as it times out; ends after the queue stays empty for the idle timeout. */
class WatchdogThread(name: String) : Thread(name) {
    override fun run() {
        while (true) {
            try {
                var timedOut: Task? = null
                Task.lock.withLock {
                    timedOut = TaskQueueOps.takeNext()
                    // Taking the sentinel means the queue stayed idle, so the thread clears it and
                    // ends.
                    if (timedOut === Task.idleSentinel) {
                        Task.idleSentinel = null
                        return
                    }
                }
                // Called outside the lock, so a slow timedOut does not hold up other queue users.
                timedOut?.timedOut()
            } catch (ignored: InterruptedException) {
            }
        }
    }
}
