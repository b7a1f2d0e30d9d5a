package unnamed;

/** Stand-in for the UI toolkit's colour scheme composition local (the theme's Colors). */
public final class ColorSchemeLocals {
    public static final CompositionLocal LocalColorScheme = new CompositionLocal(new Colors());
}
