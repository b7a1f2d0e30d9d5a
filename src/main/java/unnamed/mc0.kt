package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow

/** The sharing loop's upstream, start policy and commands (stages 5 and 6), handed on to kotlinx. */
typealias mc0 = Flow<Any?>
typealias oz1 = SharingStarted
typealias mz1 = SharingCommand
typealias m52 = StateFlowHolder<Any?>

/** Collects the upstream into collector. */
fun mc0.a(collector: FlowCollector<Any?>, continuation: Continuation<Any?>): Any? =
    continuation.runSuspend { collect(collector) }

/** The commands the policy gives for a subscription count. */
fun oz1.c(subscriptionCount: StateFlow<Int>) = command(subscriptionCount)

object nz1 {
    @JvmField val a = SharingStarted.Eagerly
    @JvmField val b = SharingStarted.Lazily
}
