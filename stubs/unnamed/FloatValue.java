package unnamed;

/** Stand-in for the UI toolkit's mutable state of a float (Compose's MutableFloatState); a MutableState. */
public class FloatValue extends MutableState {
    public FloatValue(float value) {
        super(value);
    }

    public float getFloat() {
        return (Float) getValue();
    }

    public void setFloat(float value) {
        setValue(value);
    }
}
