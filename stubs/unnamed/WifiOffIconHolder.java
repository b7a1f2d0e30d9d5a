package unnamed;

/** Stand-in for the UI toolkit's material icon cache of the WifiOff icon; the caller builds it. */
public final class WifiOffIconHolder {
    public static ImageVector icon;
}
