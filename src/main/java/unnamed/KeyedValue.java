package unnamed;

public final class KeyedValue implements Keyed {
    public final ProgressListener key;
    public final ValueType value;

    /**
     * Pairs a key with a value; getKey returns the key exactly as passed.
     */
    public KeyedValue(ProgressListener key, ValueType valueType) {
        this.key = key;
        value = valueType;
    }

    @Override
    public final ProgressListener getKey() {
        return key;
    }
}
