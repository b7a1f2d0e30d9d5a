package unnamed;

/** Stand-in for the UI toolkit's vertical alignment of a row's children. */
public final class VerticalAlignment extends Alignment {
    VerticalAlignment(int gravity) {
        super(gravity);
    }
}
