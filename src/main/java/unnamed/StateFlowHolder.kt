package unnamed

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow

/** A mutable state flow; assign(null, v) sets the value, assign(e, v) only while it is still e. */
@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class StateFlowHolder(private val flow: MutableStateFlow<Any?>) : MutableStateFlow<Any?> by flow {
  fun assign(expected: Any?, value: Any?): Boolean =
      if (expected == null) { flow.value = value; true } else flow.compareAndSet(expected, value)
}
