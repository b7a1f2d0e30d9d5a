package unnamed;

/** Stand-in for the UI toolkit's Density, from the host's display metrics. */
public final class Density {
    final float density;
    final float fontScale;

    Density(float density, float fontScale) {
        this.density = density;
        this.fontScale = fontScale;
    }

    /** A packed unit value (float in the low 32 bits, 1 above them for sp) in pixels. */
    public float toPx(long unit) {
        float value = Float.intBitsToFloat((int) unit) * density;
        return (unit >>> 32) == 1 ? value * fontScale : value;
    }
}
