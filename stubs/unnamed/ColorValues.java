package unnamed;

/** Stand-in for the UI toolkit's named colours (Color.Companion), packed as in Colors. */
public final class ColorValues {
    public static final long black = Colors.pack(0xFF000000);
}
