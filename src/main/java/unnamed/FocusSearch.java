package unnamed;

/** The UI toolkit's composableLambda under the name the content uses. */
public final class FocusSearch {
    public static ComposableContent composableLambda(int key, Object block, Composer composer) {
        return ComposableLambdas.composableLambda(key, block, composer);
    }
}
