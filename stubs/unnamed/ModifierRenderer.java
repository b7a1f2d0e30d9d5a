package unnamed;

/** Stand-in for the UI toolkit's layout modifier node interface (LayoutModifierNode). */
public interface ModifierRenderer {
    boolean isTransparent();

    MeasureResult measure(MeasureScope measureScope, IntrinsicScope intrinsicScope, long constraints);
}
