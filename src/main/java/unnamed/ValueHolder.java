package unnamed;

/** Holds the factory its cached values are made with. */
public final class ValueHolder {
    /**
     * Set once in the constructor and never replaced.
     */
    public final DefaultValueFactory factory;

    public ValueHolder(DefaultValueFactory factory) {
        this.factory = factory;
    }
}
