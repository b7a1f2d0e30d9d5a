package unnamed;

/** Stand-in for the UI toolkit's solid-colour brush a vector path is filled with. */
public final class SolidColor {
    final long color;

    public SolidColor(long color) {
        this.color = color;
    }
}
