package unnamed;

/** Stand-in for the UI toolkit's arrangement of children along a row or column, kept as an Android gravity and a gap in dp. */
public class Arrangement {
    final int gravity;
    final float spacing;

    Arrangement(int gravity) {
        this(gravity, 0f);
    }

    Arrangement(int gravity, float spacing) {
        this.gravity = gravity;
        this.spacing = spacing;
    }
}
