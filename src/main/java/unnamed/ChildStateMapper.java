package unnamed;

import java.util.Iterator;
import kotlin.jvm.functions.Function1;

/**
 * One listener whose variant picks the entry it reads. Variant 0 uses the transition's target
 * entry, and any other value uses the current one.
 */
public final class ChildStateMapper implements Function1<Object, Object> {

    public final int variant;
    public final StateHolder holder;
    public final Function1<Object, Object> activeFactory;
    public final Function1<Object, Object> defaultFactory;
    public final BooleanState activeState;

    public ChildStateMapper(StateHolder holder, Function1<Object, Object> activeFactory, Function1<Object, Object> defaultFactory, BooleanState activeState, int variant) {
        this.variant = variant;
        this.holder = holder;
        this.activeFactory = activeFactory;
        this.defaultFactory = defaultFactory;
        this.activeState = activeState;
    }

    @Override
    public final Object invoke(Object obj) {
        int variant = this.variant;
        ReadableState activeState = this.activeState;
        Function1<Object, Object> defaultFactory = this.defaultFactory;
        Function1<Object, Object> activeFactory = this.activeFactory;
        StateHolder holder = this.holder;
        ScopedStateHolder scope = (ScopedStateHolder) obj;
        switch (variant) {
            case 0:
                ChildResult invoke;
                ChildState childState = ((BackStackEntry) scope.target()).child;
                // getClass() throws NullPointerException here if the entry has no child. The cast
                // below then requires a ChildDestination.
                childState.getClass();
                ChildDestination destination = (ChildDestination) childState;
                // If either the holder flag or the active state is true, the result comes from
                // activeFactory, otherwise from defaultFactory. Both values must be Booleans.
                if (((Boolean) holder.flag.getValue()).booleanValue() || ((Boolean) activeState.getValue()).booleanValue()) {
                    int count = ChildState.count;
                    Iterator<ChildState> it = Destinations.hierarchy(destination).iterator();
                    // walks the hierarchy without using its entries
                    while (it.hasNext()) {
                        it.next();
                    }
                    invoke = (ChildResult) activeFactory.invoke(scope);
                } else {
                    int count = ChildState.count;
                    Iterator<ChildState> it2 = Destinations.hierarchy(destination).iterator();
                    while (it2.hasNext()) {
                        it2.next();
                    }
                    invoke = (ChildResult) defaultFactory.invoke(scope);
                }
                return invoke;
            default:
                ChildLayout invoke2;
                // Same routing as variant 0, but it reads the start of the current transition
                // segment instead of its end.
                ChildState childState2 = ((BackStackEntry) scope.current()).child;
                childState2.getClass();
                ChildDestination destination2 = (ChildDestination) childState2;
                if (((Boolean) holder.flag.getValue()).booleanValue() || ((Boolean) activeState.getValue()).booleanValue()) {
                    int count = ChildState.count;
                    Iterator<ChildState> it3 = Destinations.hierarchy(destination2).iterator();
                    while (it3.hasNext()) {
                        it3.next();
                    }
                    invoke2 = (ChildLayout) activeFactory.invoke(scope);
                } else {
                    int count = ChildState.count;
                    Iterator<ChildState> it4 = Destinations.hierarchy(destination2).iterator();
                    while (it4.hasNext()) {
                        it4.next();
                    }
                    invoke2 = (ChildLayout) defaultFactory.invoke(scope);
                }
                return invoke2;
        }
    }
}
