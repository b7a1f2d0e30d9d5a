package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.stateIn
import kotlin.coroutines.CoroutineContext

/** Flow and coroutine helpers in the call forms the app uses. */
object SuspendHelper {
    fun <T> stateIn(flow: Flow<T>, scope: CoroutineScope, started: SharingStarted, initial: T): ReadOnlyStateFlow<T> =
        ReadOnlyStateFlow(flow.stateIn(scope, started, initial))

    suspend fun <T> first(flow: Flow<T>): T = flow.first()

    fun ensureActive(context: CoroutineContext) = context.ensureActive()
}

object SharingStartedHolder {
    val Eagerly: SharingStarted = SharingStarted.Eagerly
}

/** The flow's first value. */
suspend fun <T> firstValue(flow: Flow<T>): T = SuspendHelper.first(flow)
