package unnamed;

/** Stand-in for the UI toolkit's text field colours: the text colour, packed. */
public final class TextFieldColors {
    final long textColor;

    public TextFieldColors(long textColor) {
        this.textColor = textColor;
    }
}
