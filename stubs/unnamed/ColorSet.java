package unnamed;

/** Stand-in for the UI toolkit's colour set a theme and a text field are given: the primary colour and the text colour. */
public final class ColorSet {
    public final ColorValue primary;
    public final long textColor;

    public ColorSet(ColorValue primary, long textColor) {
        this.primary = primary;
        this.textColor = textColor;
    }
}
