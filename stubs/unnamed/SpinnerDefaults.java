package unnamed;

/** Stand-in for the UI toolkit's circular progress indicator colour (the theme's primary). */
public final class SpinnerDefaults {
    public static final long defaultColor = new Colors().primary;
}
