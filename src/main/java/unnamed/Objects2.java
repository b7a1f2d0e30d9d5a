package unnamed;

import java.util.Objects;

/**
 * Small object helpers.
 */
public final class Objects2 {
    public static boolean equal(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
