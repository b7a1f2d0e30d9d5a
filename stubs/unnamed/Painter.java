package unnamed;

/** Stand-in for the UI toolkit's Painter of an icon: the vector it draws. */
public final class Painter {
    final ImageVector vector;

    public Painter(ImageVector vector) {
        this.vector = vector;
    }
}
