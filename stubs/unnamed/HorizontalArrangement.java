package unnamed;

/** Stand-in for the UI toolkit's arrangement of children along a row or column, kept as an Android gravity. */
public final class HorizontalArrangement {
    final int gravity;

    HorizontalArrangement(int gravity) {
        this.gravity = gravity;
    }
}
