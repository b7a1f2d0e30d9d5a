package unnamed;

/** Where a seek stands: the fraction reached of a duration, and whether every animation got there. */
public final class SeekProgress {
    public final long durationNanos;
    public float fraction;
    /**
     * Starts false; the constructor never sets it.
     */
    public boolean isComplete;

    public SeekProgress(long durationNanos, float fraction) {
        this.durationNanos = durationNanos;
        this.fraction = fraction;
    }
}
