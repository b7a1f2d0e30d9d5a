package unnamed;

/** Stand-in for the UI toolkit's content colour composition local. */
public final class ColorLocals {
    public static final CompositionLocal LocalContentColor = new CompositionLocal(new ColorValue(Colors.pack(0xFF000000)));
}
