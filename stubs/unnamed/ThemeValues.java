package unnamed;

/** Stand-in for the UI toolkit's theme values read through LocalsHolder.LocalTheme. */
public final class ThemeValues {
    public final ColorSet colors = new ColorSet(new ColorValue(new Colors().primary), new Colors().onSurface);
    public final TextStyle textStyle = new Typography().title;
}
