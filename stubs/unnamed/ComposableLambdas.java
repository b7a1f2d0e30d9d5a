package unnamed;

/** Stand-in for the UI toolkit's composableLambda: one remembered lambda per key, its block updated each pass. */
public final class ComposableLambdas {
    public static ComposableLambda composableLambda(int key, Object block, Composer composer) {
        composer.startReplaceableGroup(key);
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerEmpty.EMPTY) {
            remembered = new ComposableLambda(key, true, block);
            composer.updateRememberedValue(remembered);
        }
        ((ComposableLambda) remembered).block = block;
        composer.endReplaceableGroup(false);
        return (ComposableLambda) remembered;
    }
}
