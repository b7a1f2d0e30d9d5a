package unnamed;

/** Stand-in for the UI toolkit's alignment block a spaced arrangement is given; callers only pass it along. */
public final class SpacingHolder {
    final int variant;

    public SpacingHolder(int variant) {
        this.variant = variant;
    }
}
