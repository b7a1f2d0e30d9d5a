package unnamed;

/** Stand-in for the UI toolkit's typography composition local. */
public final class LocalTypography {
    public static final CompositionLocal local = new CompositionLocal(new Typography());
}
