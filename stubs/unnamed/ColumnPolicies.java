package unnamed;

/** Stand-in for the UI toolkit's columnMeasurePolicy: one remembered policy per arrangement and alignment. */
public final class ColumnPolicies {
    public static ColumnMeasurePolicy measurePolicy(Arrangement arrangement, Alignment alignment, Composer composer, int changed) {
        return (ColumnMeasurePolicy) composer.remember(() -> new ColumnMeasurePolicy(arrangement, alignment), arrangement, alignment);
    }
}
