package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn

object WhileSubscribed {
  /** Shares upstream in scope as a state flow that starts at initialValue. */
  @JvmStatic
  fun stateIn(upstream: Flow<Any?>, scope: CoroutineScope, started: SharingStarted, initialValue: Any?) =
      StateFlowView(upstream.stateIn(scope, started, initialValue))
}
