package unnamed;

/** Stand-in for the UI toolkit's unspecified unit value (a NaN with no unit). */
public final class TextUnitDefaults {
    public static final long Unspecified = 0x7FC00000L;
}
