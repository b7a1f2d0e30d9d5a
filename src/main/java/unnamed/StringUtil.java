package unnamed;

/** String building helpers, and the node key-hash update the layouts share. */
public final class StringUtil {
    public static String buildString(StringBuilder builder, int value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    /** LaunchChecker.updateKeyHash then LaunchChecker.applyHook, in one call. */
    public static void applyKeyHash(int keyHash, Composer composer, NodeSetter setter, Composer hookComposer, NodeHook hook) {
        LaunchChecker.updateKeyHash(composer, keyHash, setter);
        LaunchChecker.applyHook(hookComposer, hook);
    }
}
