package unnamed;

/** Stand-in for the UI toolkit's theme colour scheme (light baseline values), colours packed as ARGB in the high 32 bits. */
public final class Colors {
    public final long primary = pack(0xFF6750A4);
    public final long onPrimary = pack(0xFFFFFFFF);
    public final long onSurface = pack(0xFF1C1B1F);
    public final long onSurfaceVariant = pack(0xFF49454F);
    public final long surfaceVariant = pack(0xFFE7E0EC);
    public final long onBackground = pack(0xFF1C1B1F);

    static long pack(int argb) {
        return ((long) argb) << 32;
    }

    static int argb(long color) {
        return (int) (color >>> 32);
    }
}
