package unnamed;

import kotlin.jvm.functions.Function3;

/**
 * Stand-in for the UI toolkit's composable lambda (ComposableLambdaImpl): runs its block in a group
 * of its own key, taking two arguments (composer, flags) or three (argument, composer, flags).
 */
public class ComposableLambda implements ComposableContent {
    final int key;
    Object block;

    public ComposableLambda(int key, boolean tracked, Object block) {
        this.key = key;
        this.block = block;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        Composer c = (Composer) composer;
        c.startRestartGroup(key);
        Object result = ((BinaryLambda) block).invoke(composer, flags);
        c.endRestartGroup();
        return result;
    }

    @Override
    public Object invoke(Object arg, Object composer, Object flags) {
        Composer c = (Composer) composer;
        c.startRestartGroup(key);
        Object result = ((Function3<Object, Object, Object, Object>) block).invoke(arg, composer, flags);
        c.endRestartGroup();
        return result;
    }
}
