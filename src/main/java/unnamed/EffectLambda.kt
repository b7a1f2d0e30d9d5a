package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The frame loop of a Transition, launched in the effect scope it is given: once a frame (16 ms)
 * it seeks the transition to the time since the loop began, until the transition has nothing left
 * to run. kind names the call that made it and changes nothing.
 */
class EffectLambda(kind: Int, private val scope: EffectScope, private val transition: Transition) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = scope.launch {
        // Play time counts from the loop's own start, not from any frame clock.
        val begin = System.nanoTime()
        while (TransitionLambda(transition, 0).invoke() as Boolean) {
            // The delay comes first, so the first seek is at about 16 ms, never at 0.
            delay(16)
            val playTimeNanos = System.nanoTime() - begin
            // The play time and the seek get the same nanosecond value.
            transition.setPlayTime(playTimeNanos)
            transition.seekTo(playTimeNanos, false)
        }
    }
}
