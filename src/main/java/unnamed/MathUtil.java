package unnamed;

/** Math helpers, and the warning icon. */
public final class MathUtil {
    /** A placeholder for the warning icon, whose art the code does not give: an amber triangle. */
    public static ImageVector warningIcon() {
        return IconVectors.placeholder("Warning", 0xFFFFA000, 3);
    }
}
