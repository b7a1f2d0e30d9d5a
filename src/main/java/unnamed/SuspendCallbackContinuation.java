/*
 * Continuation that, when resumed, stores the result, sets the label's sign bit and calls
 * owner.resume again with itself, so the owner can tell a resumption from a first call.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendCallbackContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final SuspendOwner owner;

    public SuspendCallbackContinuation(SuspendOwner owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.resume(null, this);
    }

}
