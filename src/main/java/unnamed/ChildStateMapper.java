/*
 * Chooses the enter or exit transition for a navigation animation. Variant 0 reads the destination
 * of the scope's target entry and returns an EnterTransition; every other variant reads the
 * current entry and returns an ExitTransition. In both, the navigator's isPop or the goingBack
 * flag selects popTransition over transition. Each function is handed the same ScopedStateHolder
 * that invoke received.
 */
package unnamed;

import java.util.Iterator;
import kotlin.jvm.functions.Function1;

public final class ChildStateMapper implements Function1<Object, Object> {

    /**
     * 0 for the enter side; any other value selects the exit side.
     */
    public final int variant;
    public final StateHolder navigator;
    public final Function1<Object, Object> popTransition;
    public final Function1<Object, Object> transition;
    /**
     * A second pop signal, checked together with navigator.isPop; its value must be a Boolean.
     */
    public final BooleanState goingBack;

    public ChildStateMapper(StateHolder navigator, Function1<Object, Object> popTransition, Function1<Object, Object> transition, BooleanState goingBack, int variant) {
        this.variant = variant;
        this.navigator = navigator;
        this.popTransition = popTransition;
        this.transition = transition;
        this.goingBack = goingBack;
    }

    @Override
    public final Object invoke(Object obj) {
        ScopedStateHolder scope = (ScopedStateHolder) obj;
        switch (variant) {
            case 0:
                EnterTransition enter;
                ChildState childState = ((BackStackEntry) scope.target()).child;
                // Fails with a NullPointerException on a null child before the cast to
                // ChildDestination.
                childState.getClass();
                ChildDestination destination = (ChildDestination) childState;
                // If either the navigator's isPop or goingBack is true, the result comes from
                // popTransition, otherwise from transition. Both values must be Booleans.
                if (((Boolean) navigator.isPop.getValue()).booleanValue() || ((Boolean) goingBack.getValue()).booleanValue()) {
                    Iterator<ChildState> it = Destinations.hierarchy(destination).iterator();
                    // walks the hierarchy without using its entries
                    while (it.hasNext()) {
                        it.next();
                    }
                    enter = (EnterTransition) popTransition.invoke(scope);
                } else {
                    Iterator<ChildState> it2 = Destinations.hierarchy(destination).iterator();
                    while (it2.hasNext()) {
                        it2.next();
                    }
                    enter = (EnterTransition) transition.invoke(scope);
                }
                return enter;
            default:
                ExitTransition exit;
                // The exit side uses the entry at the start of the transition's segment, the enter
                // side the one at its end.
                ChildState childState2 = ((BackStackEntry) scope.current()).child;
                childState2.getClass();
                ChildDestination destination2 = (ChildDestination) childState2;
                // Same pop test as the enter side, applied to the outgoing destination.
                if (((Boolean) navigator.isPop.getValue()).booleanValue() || ((Boolean) goingBack.getValue()).booleanValue()) {
                    Iterator<ChildState> it3 = Destinations.hierarchy(destination2).iterator();
                    while (it3.hasNext()) {
                        it3.next();
                    }
                    exit = (ExitTransition) popTransition.invoke(scope);
                } else {
                    Iterator<ChildState> it4 = Destinations.hierarchy(destination2).iterator();
                    while (it4.hasNext()) {
                        it4.next();
                    }
                    exit = (ExitTransition) transition.invoke(scope);
                }
                return exit;
        }
    }
}
