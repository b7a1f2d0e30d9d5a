package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.delay

/** An animated value: e holds it, and b moves it to a target over a spec. */
class ab(initial: Any?) {
    internal var value: Any? = initial

    @JvmField
    val e: y61 = object : y61 {
        override fun getValue(): Any? = value
    }

    fun d(): Any? = value

    fun g(): Float = value as Float

    companion object {
        /**
         * Animates to target: a Float moves there frame by frame over the spec's duration, any
         * other value is set at once. The mask leaves the velocity and listener at their defaults.
         */
        @JvmStatic
        fun b(animated: ab, target: Any?, spec: ic, initialVelocity: Any?, continuation: Continuation<Any?>, mask: Int): Any? =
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
