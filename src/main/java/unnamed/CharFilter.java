package unnamed;

public final class CharFilter {
    private CharFilter() {
    }

    /** Only ASCII letters, digits, '_' and '.' may stand in a package name. */
    public static boolean isForbidden(char c) {
        return !((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9') || c == '_' || c == '.');
    }
}
