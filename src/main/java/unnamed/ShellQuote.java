package unnamed;

/** The UI toolkit's materialize (nothing in the chains given here is composed, so the modifier is used as it is), and the images icon. */
public final class ShellQuote {
    public static Modifier materialize(Composer composer, Modifier modifier) {
        return modifier;
    }

    /** A placeholder for the images icon, whose art the code does not give: a green square. */
    public static ImageVector images() {
        return IconVectors.placeholder("Images", 0xFF43A047, 4);
    }
}
