package unnamed;

public final class Preconditions {
    public static void throwIllegalState(String message) {
        // Always throws, so a call never returns.
        throw new IllegalStateException(message);
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
