package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object bz {
    /** Launches block in scope; the mask leaves the start mode at its default. */
    @JvmStatic
    fun u(scope: CoroutineScope, context: CoroutineContext?, block: Function2<CoroutineScope, Continuation<Any?>, Any?>, mask: Int): Job =
        scope.launch(context ?: EmptyCoroutineContext, block = block.asSuspend<Unit>())

    /** Runs block in context and returns its result. */
    @JvmStatic
    fun I(context: CoroutineContext, block: Function2<CoroutineScope, Continuation<Any?>, Any?>, continuation: Continuation<Any?>): Any? =
        continuation.runSuspend { withContext(context, block.asSuspend<Any?>()) }
}
