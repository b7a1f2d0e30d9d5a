package unnamed;

/** Stand-in for the UI toolkit's mutable state of a long (Compose's MutableLongState); a MutableState. */
public class LongValue extends MutableState {
    public LongValue(long value) {
        super(value);
    }

    public long getLong() {
        return (Long) getValue();
    }

    public void setLong(long value) {
        setValue(value);
    }
}
