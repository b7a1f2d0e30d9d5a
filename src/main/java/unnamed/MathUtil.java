package unnamed;

import kotlin.math.MathKt;

public final class MathUtil {
    private MathUtil() {
    }

    /** Rounds half up to the nearest long, as kotlin's roundToLong (NaN throws). */
    public static long roundToLong(double value) {
        return MathKt.roundToLong(value);
    }
}
