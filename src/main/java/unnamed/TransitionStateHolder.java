package unnamed;

/** The state a Transition starts from, and whether it is running; both are read as state. */
public class TransitionStateHolder {
    public final MutableValue currentState;
    public final MutableValue isRunningState = StateFactory.mutableValueOf(false);

    public TransitionStateHolder(Object currentState) {
        this.currentState = StateFactory.mutableValueOf(currentState);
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
