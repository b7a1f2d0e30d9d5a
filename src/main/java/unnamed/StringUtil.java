package unnamed;

/** String building and hash helpers, and the node key-hash update the layouts share. */
public final class StringUtil {
    public static String concat(String prefix, long value) {
        return prefix + value;
    }

    public static String concat(String prefix, Object value) {
        return prefix + value;
    }

    // One step of a data-class hash: (running hash + hash of the value) * multiplier.
    public static int combine(float value, int hash, int multiplier) {
        return (hash + Float.hashCode(value)) * multiplier;
    }

    public static int hash(float value, int hash, int multiplier) {
        return combine(value, hash, multiplier);
    }

    public static int hash(long value, int hash, int multiplier) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    public static int hashMix(int value, int hash, int multiplier) {
        return (hash + value) * multiplier;
    }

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

    public static String buildMessage(String prefix, int value, String suffix) {
        return prefix + value + suffix;
    }
}
