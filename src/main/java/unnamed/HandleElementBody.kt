package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The job stage 2 launches for one element: hands target to handler. */
class HandleElementBody(private val handler: ElementHandler, private val target: ChannelElement, completion: Continuation<Any?>?, label: Int) :
    Function2<CoroutineScope, Continuation<Any?>, Any?> {
    /**
     * Each element gets its own body and job, so a slow handle does not hold up later elements.
     */
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Any?>): Any? =
        continuation.runSuspend { handler.handle(target) }
}
