package unnamed;

/** Stand-in for the UI toolkit's theme composition local. */
public final class LocalsHolder {
    public static final CompositionLocal LocalTheme = new CompositionLocal(new ThemeValues());
}
