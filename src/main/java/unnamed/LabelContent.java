package unnamed;

import kotlin.Unit;

/** A navigation drawer item's label (variant 0): its text. */
public final class LabelContent implements BinaryLambda {
    final String label;
    /**
     * Only stored; invoke draws the label the same way for any variant.
     */
    final int variant;

    public LabelContent(String label, int variant) {
        this.label = label;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // Every style argument takes its default.
        Texts.text(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) composer, 0, 0, 0);
        return Unit.INSTANCE;
    }
}
