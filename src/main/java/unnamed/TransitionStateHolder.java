package unnamed;

/** The state a Transition starts from, and whether it is running; both are read as state. */
public class TransitionStateHolder {
    public final MutableState currentState;
    /**
     * Starts false. Because it is state, composition that reads it recomposes when it changes.
     */
    public final MutableState isRunningState = StateFactory.mutableStateOf(false);

    public TransitionStateHolder(Object currentState) {
        // Wrapped in state so that readers such as TransitionLambda see changes.
        this.currentState = StateFactory.mutableStateOf(currentState);
    }

    public final Object getCurrentState() {
        return currentState.getValue();
    }

    public final void setCurrentState(Object state) {
        currentState.setValue(state);
    }

    /** Called once the transition that reads this holder is made; these holders need nothing from it. */
    public void attach(Transition transition) {
    }
}
