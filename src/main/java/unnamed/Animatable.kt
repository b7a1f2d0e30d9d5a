package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.delay

/** An animated value: state holds it, and animateTo moves it to a target over a spec. */
class Animatable(initial: Any?) {
    var value: Any? = initial
        internal set

    @JvmField
    val state: ReadableState = ReadableState { value }

    fun floatValue(): Float = value as Float

    companion object {
        /**
         * Animates to target: a Float moves there frame by frame over the spec's duration, any
         * other value is set at once. The mask leaves the velocity and listener at their defaults.
         */
        @JvmStatic
        fun animateTo(animated: Animatable, target: Any?, spec: TweenSpec, initialVelocity: Any?, continuation: Continuation<Any?>, mask: Int): Any? =
            continuation.runSuspend {
                val from = animated.value
                if (from is Float && target is Float && spec.durationMillis > 0) {
                    val start = System.nanoTime()
                    val total = spec.durationMillis * 1_000_000f
                    do {
                        delay(16)
                        val fraction = ((System.nanoTime() - start) / total).coerceAtMost(1f)
                        animated.value = from + (target - from) * fraction
                    } while (fraction < 1f)
                }
                animated.value = target
            }
    }
}
