package unnamed;

/** Stand-in for the UI toolkit's read-only state under another name; the same as ReadableState. */
public interface ReadableValue extends ReadableState {
}
