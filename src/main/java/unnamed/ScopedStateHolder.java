/*
 * Scope over a Transition: current returns the start state of its current segment, and target
 * returns the end state. It also carries options, an offset state that starts at zero and an
 * initially empty map.
 */
package unnamed;

import java.util.HashMap;

public final class ScopedStateHolder implements StateScope {

    public final Transition transition;
    public Options options;
    public final MutableState offsetState;
    public final HashMap<Object, Object> pool;

    public ScopedStateHolder(Transition transition, Options options) {
        this.transition = transition;
        this.options = options;
        this.offsetState = StateFactory.mutableStateOf(new OffsetValue(0L));
        this.pool = new HashMap<>();
    }

    @Override
    public final Object current() {
        return this.transition.getCurrentSegment().getStart();
    }

    @Override
    public final Object target() {
        return this.transition.getCurrentSegment().getEnd();
    }

}
