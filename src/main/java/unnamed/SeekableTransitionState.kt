package unnamed

import kotlinx.coroutines.sync.Mutex

/**
 * A seekable transition: currentState is the state it is at, fraction the fraction still to go
 * towards a target, pendingTarget the target a seek left pending, and lock the lock its moves take.
 */
class SeekableTransitionState(initial: TransitionTarget) {
    /**
     * Private, so settle is the only way it moves; readers use currentState.
     */
    private val current = Animatable(initial)

    @JvmField val currentState: ReadableState = current.state
    @JvmField val fraction = Animatable(0f)
    @JvmField var pendingTarget: TransitionTarget? = null
    @JvmField val lock = Mutex()

    internal fun settle(target: TransitionTarget) {
        // The state moves to target first, then fraction drops to 0 and the pending target goes,
        // leaving no seek open.
        current.value = target
        fraction.value = 0f
        pendingTarget = null
    }
}
