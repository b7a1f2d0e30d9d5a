/*
 * Modifier node that measures to the width and height of the constraints built from the incoming
 * value, and places content through a PlaceLambda holding those constraints.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class MeasurePolicyNode extends ModifierNode implements ModifierRenderer {
    public Function1<Object, Object> measureLambda;
    public boolean clip;

    @Override
    public final boolean isTransparent() {
        return false;
    }

    @Override
    public final MeasureResult measure(MeasureScope measureScope, IntrinsicScope intrinsicScope, long j) {
        Constraints constraints = intrinsicScope.toConstraints(j);
        return measureScope.layout(constraints.width, constraints.height, Alignment.EMPTY, new PlaceLambda(26, this, constraints));
    }
}
