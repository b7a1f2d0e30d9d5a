package unnamed;

/** Makes a ValueHolder's values; kind tells which. */
public final class DefaultValueFactory {
    /**
     * Fixed at construction; the factory holds no other state.
     */
    public final int kind;

    public DefaultValueFactory(int kind) {
        this.kind = kind;
    }
}
