package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withTimeoutOrNull

object mo1 {
    /** Runs block, giving null when it takes longer than timeoutMillis. */
    @JvmStatic
    fun v(timeoutMillis: Long, block: Function2<CoroutineScope, Continuation<Any?>, Any?>, continuation: Continuation<Any?>): Any? =
        continuation.runSuspend { withTimeoutOrNull(timeoutMillis, block.asSuspend<Any?>()) }
}
