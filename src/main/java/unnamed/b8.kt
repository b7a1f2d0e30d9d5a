package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Stage 0's body: takes events from source for as long as it runs and hands each one that filter
 * accepts to block. It never completes normally; cancellation ends it.
 */
class b8(
    private val scope: v8,
    private val block: Function1<Any?, Any?>,
    private val source: d8,
    private val filter: ew0,
    completion: Continuation<Any?>?,
    label: Int,
) : Function2<CoroutineScope, Continuation<Any?>, Any?> {
    override fun invoke(outer: CoroutineScope, continuation: Continuation<Any?>): Any? =
        continuation.runSuspend {
            while (true) {
                val event = source.a(scope)
                if (filter.a(event)) block(event)
            }
        }
}
