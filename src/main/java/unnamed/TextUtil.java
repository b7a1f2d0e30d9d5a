package unnamed;

public final class TextUtil {
    private TextUtil() {
    }

    /** The first n characters of text, or all of it when shorter. */
    public static String take(int n, String text) {
        return text.length() <= n ? text : text.substring(0, n);
    }
}
