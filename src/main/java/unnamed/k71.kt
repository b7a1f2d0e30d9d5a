package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

object k71 {
    /** Runs block holding lock. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(lock: Mutex, block: Function1<Continuation<Any?>, Any?>, continuation: Continuation<Any?>): Any? =
        continuation.runSuspend { lock.withLock { (block as suspend () -> Any?)() } }
}
