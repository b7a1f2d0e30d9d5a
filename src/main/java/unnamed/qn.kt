package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

object qn {
    /** Runs block in a child scope and returns once it and all it launched are done. */
    @JvmStatic
    fun o(block: Function2<CoroutineScope, Continuation<Any?>, Any?>, continuation: Continuation<Any?>): Any? =
        continuation.runSuspend { coroutineScope(block.asSuspend<Any?>()) }
}
