package unnamed;

/** Stand-in for the UI toolkit's spaced arrangement (Arrangement.spacedBy): children from the start with a gap in dp between them. */
public final class SpacedArrangement extends Arrangement {
    public SpacedArrangement(float space, boolean rtlMirror, SpacingHolder alignment) {
        super(android.view.Gravity.START, space);
    }
}
