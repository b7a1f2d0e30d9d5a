package unnamed;

/** The warning icon. */
public final class WarningIcons {
    private WarningIcons() {
    }

    /** A placeholder for the warning icon, whose art the code does not give: an amber triangle. */
    public static ImageVector warningIcon() {
        return IconVectors.placeholder("Warning", 0xFFFFA000, 3);
    }
}
