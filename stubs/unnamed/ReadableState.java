package unnamed;

/** Stand-in for the UI toolkit's read-only state (Compose's State): a value read in composition. */
public interface ReadableState {
    Object getValue();
}
