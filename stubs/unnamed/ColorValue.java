package unnamed;

/** Stand-in for the UI toolkit's Color value class: one packed colour. */
public final class ColorValue {
    public final long value;

    ColorValue(long value) {
        this.value = value;
    }
}
