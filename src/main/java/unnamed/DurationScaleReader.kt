package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Reads the animation duration scale for scope. Nothing in this app slows or stops animations,
 * so the scale is 1.
 */
class DurationScaleReader(private val scope: CoroutineScope, label: Int) : Function0<Any?> {
    /**
     * Always a boxed 1f; callers cast the result to Float.
     */
    override fun invoke(): Any? = 1f
}
