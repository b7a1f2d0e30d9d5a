package unnamed;

/**
 * Small string helpers.
 */
public final class StringUtil {
    public static String concat(String prefix, Object value) {
        return prefix + value;
    }
}
