package unnamed;

/** Stand-in for the UI toolkit's path fill type of a vector path (PathFillType.NonZero). */
public final class FlagConstants {
    public static final int NONE = 0;
}
