package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

/** Flow and coroutine helpers in the call forms the app uses. */
object SuspendHelper {
    /**
     * Shares flow in scope as a state flow starting at initial: StagedSuspendBlock's stage 6
     * sharing loop runs in scope, at once for Eagerly, else undispatched until the policy starts it.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> stateIn(flow: Flow<T>, scope: CoroutineScope, started: SharingStarted, initial: T): ReadOnlyStateFlow<T> {
        val state = StateFlowHolder<Any?>(initial)
        scope.launch(start = if (started === SharingStarted.Eagerly) CoroutineStart.DEFAULT else CoroutineStart.UNDISPATCHED,
            block = StagedSuspendBlock(started, flow, state, initial, null).asSuspend<Unit>())
        return ReadOnlyStateFlow(state as StateFlow<T>)
    }

    suspend fun <T> first(flow: Flow<T>): T = flow.first()

    fun ensureActive(context: CoroutineContext) = context.ensureActive()
}

object SharingStartedHolder {
    val Eagerly: SharingStarted = SharingStarted.Eagerly
}

/** The flow's first value. */
suspend fun <T> firstValue(flow: Flow<T>): T = SuspendHelper.first(flow)
