package unnamed;

/** Stand-in for the UI toolkit's composition local: a key with the value used where none is provided. */
public final class CompositionLocal {
    final Object defaultValue;

    public CompositionLocal(Object defaultValue) {
        this.defaultValue = defaultValue;
    }
}
