package unnamed;

import java.util.Objects;

/** Comparison helpers and the padding and size modifiers. */
public final class Objects2 {
    public static int compare(int a, int b) {
        return Integer.compare(a, b);
    }

    public static boolean areEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static boolean equal(Object a, Object b) {
        return areEqual(a, b);
    }

    public static boolean sameSingleton(Object a, Object b) {
        return areEqual(a, b);
    }

    /** A square size in dp. */
    public static Modifier size(Modifier modifier, float size) {
        return SizeModifiers.squareSize(modifier, size);
    }

    /** The full width, less the item padding on both sides. */
    public static Modifier fillWidth(Modifier modifier, FillDefaults padding) {
        return padding(SizeModifiers.fillMaxWidth(modifier, 1f), padding.horizontal, 0f);
    }

    /** Padding on each side in dp; the Kotlin default-argument form: a set bit in mask leaves that side at 0. */
    public static Modifier padding(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        float[] sides = {start, top, end, bottom};
        return modifier.with(spec -> {
            for (int i = 0; i < 4; i++) {
                spec.padding[i] += (mask & (1 << i)) != 0 ? 0f : sides[i];
            }
        });
    }

    public static Modifier padding(Modifier modifier, float horizontal, float vertical) {
        return padding(modifier, horizontal, vertical, horizontal, vertical, 0);
    }
}
