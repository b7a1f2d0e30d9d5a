package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted

object WhileSubscribed {
  /** Shares upstream in scope as a state flow that starts at initialValue. */
  @JvmStatic
  fun stateIn(upstream: Flow<Any?>, scope: CoroutineScope, started: SharingStarted, initialValue: Any?) =
      SuspendHelper.stateIn(upstream, scope, started, initialValue)
}
