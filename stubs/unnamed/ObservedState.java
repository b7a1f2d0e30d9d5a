package unnamed;

/** Stand-in for the UI toolkit's state value a StateObserver node is told about. */
public class ObservedState {
}
