package unnamed;

import java.util.Arrays;
import java.util.List;

/** List helpers. */
public final class Lists {
    public static <T> List<T> asList(T[] items) {
        return Arrays.asList(items);
    }

    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }
}
