package unnamed;

/** Stand-in for the UI toolkit's request to move focus on from a target. */
public final class FocusRequest {
    public final FocusTarget from;

    public FocusRequest(FocusTarget from) {
        this.from = from;
    }
}
