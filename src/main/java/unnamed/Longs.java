package unnamed;

public final class Longs {
    /** The low 32 bits. */
    public static int toInt(long value) {
        return (int) value;
    }
}
