package unnamed;

import java.util.HashMap;

public final class ScopedStateHolder implements StateScope {

    public final Transition source;
    public Options options;
    public final MutableState offsetState;
    public final HashMap<Object, Object> pool;

    public ScopedStateHolder(Transition sourceTransition, Options options) {
        this.source = sourceTransition;
        this.options = options;
        // The offset starts at zero.
        this.offsetState = StateFactory.mutableStateOf(new OffsetValue(0L));
        long[] emptyLongs = EmptyArrays.LONGS;
        this.pool = new HashMap<>();
    }

    @Override
    public final Object current() {
        // Current is the start of the transition's current segment, and target is its end.
        return this.source.getCurrentSegment().getStart();
    }

    @Override
    public final Object target() {
        return this.source.getCurrentSegment().getEnd();
    }

}
