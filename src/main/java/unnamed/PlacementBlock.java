package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The placement of ScreenContentLambda cases 0 and 1, whose child was measured offset pixels wider
 * (axis 0) or taller (axis 1) on each side than the layout reports: the child is placed offset
 * pixels before the layout's start on that axis, so it reaches past both edges alike.
 */
public final class PlacementBlock implements Function1<Object, Object> {
    final int offset;
    /**
     * An axis other than 0 or 1 places the child at the origin.
     */
    final int axis;
    final Placeable placeable;

    public PlacementBlock(int offset, int axis, Placeable placeable) {
        this.offset = offset;
        this.axis = axis;
        this.placeable = placeable;
    }

    @Override
    public Object invoke(Object scope) {
        // The shift is negative on one axis only. For example, offset 8 on axis 0 places the child
        // at x -8, y 0.
        placeable.place(axis == 0 ? -offset : 0, axis == 1 ? -offset : 0);
        return Unit.INSTANCE;
    }
}
