/*
 * Startup task that runs the scope's START stage, passing on COROUTINE_SUSPENDED when it suspends
 * and otherwise returning Unit in place of the stage result.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class SuspendingStartupTask implements StartupTask {
    @Override
    public final Object execute(StartupScope startupScope, Continuation continuation) {
        Object result = startupScope.run(StartStage.START, continuation);
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }
}
