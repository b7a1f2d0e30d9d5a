package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Stand-in for the UI toolkit's placement lambda; variant 26 hands a MeasurePolicyNode's constraints to its measureLambda. */
public final class PlaceLambda implements Function1<Object, Object> {
    final int variant;
    final Object node;
    final Object constraints;

    public PlaceLambda(int variant, Object node, Object constraints) {
        this.variant = variant;
        this.node = node;
        this.constraints = constraints;
    }

    /**
     * variant is not read; every variant runs measureLambda.
     */
    @Override
    public Object invoke(Object placementScope) {
        ((MeasurePolicyNode) node).measureLambda.invoke(constraints);
        return Unit.INSTANCE;
    }
}
