package unnamed;

/** Stand-in for the UI toolkit's row/column weight modifier (LayoutWeightElement). */
public final class WeightModifier extends Modifier {
    public WeightModifier(float weight, boolean fill) {
        // Ignores fill; the toolkit honours fill=false.
        super(spec -> spec.weight = weight);
    }
}
