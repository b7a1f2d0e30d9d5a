package unnamed;

/** Stand-in for the UI toolkit's theme typography: the two styles the code reads. */
public final class Typography {
    public final TextStyle title = new TextStyle(0L, 16f, FontWeight.Medium);
    public final TextStyle body = new TextStyle(0L, 14f, FontWeight.Normal);
}
