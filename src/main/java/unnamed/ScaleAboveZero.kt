package unnamed

import kotlin.coroutines.Continuation

/** True once an animation duration scale is above zero. */
class ScaleAboveZero(label: Int, completion: Continuation<Any?>?) : Function2<Any?, Continuation<Any?>, Any?> {
    /**
     * Throws ClassCastException unless scale is a Float; exactly 0 gives false.
     */
    override fun invoke(scale: Any?, continuation: Continuation<Any?>): Any? = (scale as Float) > 0f
}
