package unnamed;

/** Stand-in for the UI toolkit's materialize under the name ScreenContentLambda uses, and the sounds icon (a placeholder). */
public final class CloseUtil {
    public static Modifier rememberSlot(Composer composer, Modifier modifier) {
        return ShellQuote.materialize(composer, modifier);
    }

    /** A blue disc. */
    public static ImageVector sounds() {
        return IconVectors.placeholder("Sounds", 0xFF1E88E5, 16);
    }
}
