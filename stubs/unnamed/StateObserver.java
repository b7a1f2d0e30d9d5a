package unnamed;

/** Stand-in for the UI toolkit's interface of a modifier node that is handed a new state. */
public interface StateObserver {
    void setState(ObservedState state);
}
