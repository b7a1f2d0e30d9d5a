package unnamed;

public final class RangeResult {
    /**
     * Both flags are fixed at construction.
     */
    public final boolean resolved;
    public final boolean done;

    public RangeResult(boolean resolved, boolean done) {
        this.resolved = resolved;
        this.done = done;
    }
}
