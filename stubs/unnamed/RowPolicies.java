package unnamed;

/** Stand-in for the UI toolkit's rowMeasurePolicy: one remembered policy per arrangement and alignment. */
public final class RowPolicies {
    public static RowMeasurePolicy measurePolicy(Arrangement arrangement, Alignment alignment, Composer composer, int changed) {
        return (RowMeasurePolicy) composer.remember(() -> new RowMeasurePolicy(arrangement, alignment), arrangement, alignment);
    }
}
