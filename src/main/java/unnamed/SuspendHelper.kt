package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/** Flow and coroutine helpers in the call forms the app uses. */
object SuspendHelper {
    /**
     * Shares flow in scope as a state flow starting at initial: StagedSuspendBlock's stage 6
     * sharing loop runs in scope, at once for Eagerly, else undispatched until the policy starts it.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> stateIn(flow: Flow<T>, scope: CoroutineScope, started: SharingStarted, initial: T): StateFlowView<T> {
        // The holder starts at initial until the sharing loop first writes to it.
        val state = StateFlowHolder<Any?>(initial)
        // Eagerly starts dispatched; any other policy starts undispatched, so the loop runs on
        // this thread until it first suspends, before stateIn returns.
        scope.launch(start = if (started === SharingStarted.Eagerly) CoroutineStart.DEFAULT else CoroutineStart.UNDISPATCHED,
            block = StagedSuspendBlock(started, flow, state, initial, null).asSuspend<Unit>())
        // state is local and passed only to the sharing loop, so only that loop writes it; callers
        // get a read-only view.
        return StateFlowView(state as StateFlow<T>)
    }

}
