package unnamed;

/** Stand-in for the UI toolkit's composable lambda under the name MainActivity uses; see ComposableLambda. */
public final class ComposableBody extends ComposableLambda {
    public ComposableBody(int key, boolean tracked, Object block) {
        super(key, tracked, block);
    }
}
