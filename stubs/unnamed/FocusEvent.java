package unnamed;

/** Stand-in for the UI toolkit's scope of a focus search beyond the laid-out content. */
public interface FocusEvent {
    boolean isCancelled();
}
