/*
 * Marker node that reports itself as self-measuring and not focusable; copy returns this same
 * instance.
 */
package unnamed;

public final class SelfMeasuringModifier extends BaseModifierNode implements MeasuringMarker {
    @Override
    public final boolean isSelfMeasuring() {
        return true;
    }

    @Override
    public final SelfMeasuringModifier copy() {
        return this;
    }

    @Override
    public final boolean isFocusable() {
        return false;
    }
}
