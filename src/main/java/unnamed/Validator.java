package unnamed;

public final class Validator {
    public static void require(String message) {
        throw new IllegalArgumentException(message);
    }
}
