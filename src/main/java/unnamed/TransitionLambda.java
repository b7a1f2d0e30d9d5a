package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * A calculation over a Transition. Variant 0: whether it has to run, that is its target differs
 * from its holder's current state or it is running. Variant 1: its longest animation duration.
 */
public final class TransitionLambda implements Function0<Object> {
    public final Transition transition;
    public final int variant;

    public TransitionLambda(Transition transition, int variant) {
        this.transition = transition;
        this.variant = variant;
    }

    @Override
    public Object invoke() {
        // Any variant other than 0 yields the duration.
        if (variant == 0) {
            TransitionStateHolder holder = transition.transitionState;
            // Either a differing target or a running transition makes this true.
            return !Intrinsics.areEqual(holder.getCurrentState(), transition.targetState.getValue())
                    || (Boolean) holder.isRunningState.getValue();
        }
        // Boxed into a Long in nanoseconds.
        return transition.getDurationNanos();
    }
}
