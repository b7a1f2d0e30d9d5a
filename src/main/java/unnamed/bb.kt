package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Stage 11's body: hands source's input and work to sink. */
class bb(
    private val source: ax0,
    private val sink: rw0,
    private val scope: CoroutineScope,
    private val work: n,
    completion: Continuation<Any?>?,
    label: Int,
) : Function2<CoroutineScope, Continuation<Any?>, Any?> {
    override fun invoke(outer: CoroutineScope, continuation: Continuation<Any?>): Any? =
        continuation.runSuspend { sink.a(source.a(), work) }
}
