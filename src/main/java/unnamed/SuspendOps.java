package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class SuspendOps {
    /**
     * Suspends until owner's work completes. Its arguments live in a ContinuationState across the
     * suspension; resuming that state re-enters here with the sign bit of its label set.
     */
    public static Object awaitCompletion(CoroutineOwner owner, ScopeHandle scope, boolean started,
                                         Continuation continuation) {
        ContinuationState state;
        // Only a resume sets the sign bit, so a ContinuationState arriving without it belongs to a
        // caller and gets its own wrapper.
        if (continuation instanceof ContinuationState
                && (((ContinuationState) continuation).label & Integer.MIN_VALUE) != 0) {
            state = (ContinuationState) continuation;
            // Clearing the bit leaves label 1, the point just after join.
            state.label -= Integer.MIN_VALUE;
        } else {
            state = new ContinuationState(continuation);
        }
        // Label 0 is the first entry; the arguments are saved before join so they outlive the
        // suspension.
        if (state.label == 0) {
            state.owner = owner;
            state.scope = scope;
            state.started = started;
            // Set before join, so resuming this state takes the else branch.
            state.label = 1;
            Object joined = owner.join(state);
            if (joined == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return joined;
            }
        } else {
            // On resume a failed join is rethrown; otherwise the call finishes with Unit.
            ResultKt.throwOnFailure(state.result);
        }
        return Unit.INSTANCE;
    }
}
