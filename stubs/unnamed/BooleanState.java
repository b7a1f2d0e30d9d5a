package unnamed;

/** Stand-in for the UI toolkit's mutable state of a Boolean; a MutableState. */
public class BooleanState extends MutableState implements ReadableState {
    public BooleanState(boolean value) {
        super(value);
    }
}
