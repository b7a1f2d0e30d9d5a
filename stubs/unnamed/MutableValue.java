package unnamed;

/** Stand-in for the UI toolkit's mutable state under another name; the same as MutableState. */
public class MutableValue extends MutableState {
    public MutableValue(Object value) {
        super(value);
    }
}
