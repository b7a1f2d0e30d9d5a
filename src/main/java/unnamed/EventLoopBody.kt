package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Stage 0's body: takes events from source for as long as it runs and hands each one that filter
 * accepts to block. It never completes normally; cancellation ends it.
 */
class EventLoopBody(
    private val scope: EventLoopScope,
    private val block: Function1<Any?, Any?>,
    private val source: EventSource,
    private val filter: EventFilter,
    completion: Continuation<Any?>?,
    label: Int,
) : Function2<CoroutineScope, Continuation<Any?>, Any?> {
    override fun invoke(outer: CoroutineScope, continuation: Continuation<Any?>): Any? =
        continuation.runSuspend {
            // There is no exit condition; the loop ends only when cancellation reaches a
            // suspending awaitEvent.
            while (true) {
                val event = source.awaitEvent(scope)
                // block runs inline, so the next event is awaited only after block returns.
                if (filter.accepts(event)) block(event)
            }
        }
}
