package unnamed;

public final class StringUtil {
    public static String concat(String prefix, long value) {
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

    public static String buildString(StringBuilder prefix, int value, char suffix) {
        return prefix.append(value).append(suffix).toString();
    }
}
