package unnamed;

/**
 * Stand-in for the UI toolkit's TextStyle: colour (packed, 0 unspecified), font size in sp, weight,
 * and the line height as a packed sp unit, as tall as the font size.
 */
public final class TextStyle {
    final long color;
    final float fontSize;
    final FontWeight fontWeight;
    public final long lineHeight;

    TextStyle(long color, float fontSize, FontWeight fontWeight) {
        this.color = color;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        // The toolkit's default line height is unspecified; here it equals fontSize.
        this.lineHeight = 0x100000000L | (Float.floatToRawIntBits(fontSize) & 0xFFFFFFFFL);
    }

    /** The Kotlin default-argument form: a set bit in mask keeps the style's own value for that argument. */
    public static TextStyle copy(TextStyle style, long color, long fontSize, FontWeight fontWeight, Object fontStyle, long letterSpacing, long lineHeight, Object textAlign, int mask) {
        return new TextStyle((mask & 1) != 0 ? style.color : color,
                (mask & 2) != 0 ? style.fontSize : Float.intBitsToFloat((int) fontSize),
                (mask & 4) != 0 ? style.fontWeight : fontWeight);
    }
}
