package unnamed;

/** Stand-in for the UI toolkit's Constraints.offset: the largest width and height grown by the given pixels. */
public final class ConstraintsFactory {
    public static Constraints offset(long constraints, int horizontal, int vertical) {
        Constraints c = new Constraints(constraints);
        // No floor at zero here; Compose clamps the offset sizes to at least zero.
        return new Constraints(((long) (c.width + horizontal) << 32) | ((c.height + vertical) & 0xFFFFFFFFL));
    }
}
