package unnamed;

/** Stand-in for the UI toolkit's material icon cache of the Logout icon; the caller builds it. */
public final class LogoutIconHolder {
    public static ImageVector icon;
}
