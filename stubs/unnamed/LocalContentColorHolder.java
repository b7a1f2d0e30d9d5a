package unnamed;

/** Stand-in for the UI toolkit's colour scheme composition local (the theme's Colors). */
public final class LocalContentColorHolder {
    public static final CompositionLocal LocalContentColor = new CompositionLocal(new Colors());
}
