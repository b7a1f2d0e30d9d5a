package unnamed;

/**
 * Keeps start and end exactly as given, nulls included, and never changes them.
 */
public final class TransitionSegmentImpl implements TransitionSegment {
    private final Object start;
    private final Object end;

    public TransitionSegmentImpl(Object start, Object end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public Object getStart() {
        return start;
    }

    @Override
    public Object getEnd() {
        return end;
    }
}
