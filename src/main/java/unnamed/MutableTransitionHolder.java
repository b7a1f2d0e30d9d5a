package unnamed;

/** A holder whose current state the Transition commits once it reaches its target. */
public final class MutableTransitionHolder extends TransitionStateHolder {
    public MutableTransitionHolder(Object currentState) {
        // Starts at currentState; this class adds nothing to its parent.
        super(currentState);
    }
}
