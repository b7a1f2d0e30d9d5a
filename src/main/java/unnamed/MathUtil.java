package unnamed;

import kotlin.math.MathKt;

/** Math helpers, and the warning icon. */
public final class MathUtil {
    private MathUtil() {
    }

    public static float clamp(float value, float min, float max) {
        return value < min ? min : (value > max ? max : value);
    }

    /** Rounds half up to the nearest long, as kotlin's roundToLong (NaN throws). */
    public static long roundToLong(double value) {
        return MathKt.roundToLong(value);
    }

    /** A placeholder for the warning icon, whose art the code does not give: an amber triangle. */
    public static ImageVector warningIcon() {
        return IconVectors.placeholder("Warning", 0xFFFFA000, 3);
    }
}
