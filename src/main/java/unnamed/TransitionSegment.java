package unnamed;

/** The states a Transition moves between: from start to end. */
public interface TransitionSegment {
    /**
     * Both are plain Objects; callers cast them to the transition's state type.
     */
    Object getStart();

    Object getEnd();
}
