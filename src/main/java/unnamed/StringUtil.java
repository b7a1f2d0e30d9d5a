package unnamed;

/** Hash helpers, and the node key-hash update the layouts share. */
public final class StringUtil {
    // One step of a data-class hash: (running hash + hash of the value) * multiplier.
    public static int hash(float value, int hash, int multiplier) {
        // int overflow wraps silently, and the order of the steps changes the result.
        return (hash + Float.hashCode(value)) * multiplier;
    }

    public static int hash(long value, int hash, int multiplier) {
        // Long.hashCode xors the high and low 32 bits together.
        return (hash + Long.hashCode(value)) * multiplier;
    }

    public static int hashMix(int value, int hash, int multiplier) {
        return (hash + value) * multiplier;
    }

    /** LaunchChecker.updateKeyHash then LaunchChecker.applyHook, in one call. */
    public static void applyKeyHash(int keyHash, Composer composer, NodeSetter setter, Composer hookComposer, NodeHook hook) {
        // The key hash is always updated before the hook is applied.
        LaunchChecker.updateKeyHash(composer, keyHash, setter);
        LaunchChecker.applyHook(hookComposer, hook);
    }
}
