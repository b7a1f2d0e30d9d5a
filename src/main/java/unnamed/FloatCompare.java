package unnamed;

public final class FloatCompare {
    /** Float.compare equality: NaN equals NaN and 0.0f differs from -0.0f, as Float.hashCode agrees. */
    public static boolean equalFloats(float a, float b) {
        return Float.compare(a, b) == 0;
    }
}
