package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Stage 11's body: hands source's input and work to sink. */
class HandOffBody(
    private val source: InputProvider,
    private val sink: WorkSink,
    private val scope: CoroutineScope,
    private val work: ScopedWork,
    completion: Continuation<Any?>?,
    label: Int,
) : Function2<CoroutineScope, Continuation<Any?>, Any?> {
    /**
     * provide() is called when the job runs, not when the body is built.
     */
    override fun invoke(outer: CoroutineScope, continuation: Continuation<Any?>): Any? =
        continuation.runSuspend { sink.accept(source.provide(), work) }
}
