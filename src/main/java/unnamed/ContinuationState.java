/*
 * Continuation frame handed to SuspendOps.awaitCompletion. On resumption, invokeSuspend records
 * the incoming value in result, sets the sign bit of label and calls awaitCompletion again,
 * passing null, null, false and this frame as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationState extends ContinuationImpl {
    public CoroutineOwner owner;
    public ScopeHandle scope;
    public FlowHandle flow;
    public boolean started;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the frame as resumed before re-entering the suspending call
        this.label |= Integer.MIN_VALUE;
        return SuspendOps.awaitCompletion(null, null, false, this);
    }

    public ContinuationState(Continuation continuation) {
        super(continuation);
    }
}
