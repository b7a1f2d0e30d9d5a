package unnamed;

/** Stand-in for the UI toolkit's two-axis alignment inside a box. */
public final class BoxAlignment extends Alignment {
    BoxAlignment(int gravity) {
        super(gravity);
    }
}
