package unnamed

import kotlin.coroutines.Continuation

/** Completes a pending seek of owner: it settles at target. */
class SettlePendingSeek(private val pending: TransitionTarget, private val owner: SeekableTransitionState, private val target: TransitionTarget, completion: Continuation<Any?>?) :
    Function1<Continuation<Any?>, Any?> {
    override fun invoke(continuation: Continuation<Any?>): Any? {
        // Settling also clears owner's pendingTarget and resets its fraction to 0.
        owner.settle(target)
        return Unit
    }
}
