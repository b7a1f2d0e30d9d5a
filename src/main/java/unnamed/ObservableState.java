/*
 * Modifier node that keeps an observed state and calls onChange only on real changes. setState
 * compares with Intrinsics.areEqual, which treats two nulls as equal, so repeated or equal values
 * never trigger the callback.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ObservableState extends ModifierNode implements StateObserver {
    public ObservedState state;

    public Function1<Object, Object> onChange;

    @Override
    public final void setState(final ObservedState state) {
        if (!Intrinsics.areEqual(this.state, state)) {
            this.state = state;
            this.onChange.invoke(state);
        }
    }
}
