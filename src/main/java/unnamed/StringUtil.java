package unnamed;

public final class StringUtil {
    private StringUtil() {
    }

    public static String buildMessage(String prefix, int value, String suffix) {
        return prefix + value + suffix;
    }
}
