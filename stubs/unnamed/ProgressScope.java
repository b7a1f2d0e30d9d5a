package unnamed;

/** Stand-in for the UI toolkit's receiver scope of a pull-to-refresh indicator: how far the pull has gone. */
public final class ProgressScope {
    public final float progress;

    public ProgressScope(float progress) {
        this.progress = progress;
    }
}
