package unnamed

import kotlinx.coroutines.CoroutineScope

/** Each animation frame of stage 8: records the fraction left, and settles owner at target at 0. */
class SeekFrameHandler(private val scope: CoroutineScope, private val owner: SeekableTransitionState, private val target: TransitionTarget, label: Int) :
    Function2<Any?, Any?, Any?> {
    override fun invoke(value: Any?, velocity: Any?): Any? {
        owner.fraction.value = value
        // Only a Float of exactly 0f settles; settle also clears pendingTarget.
        if (value == 0f) owner.settle(target)
        return Unit
    }
}
