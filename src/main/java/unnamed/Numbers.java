package unnamed;

public final class Numbers {
    public static final int HASH_SEED = 31;

    /** Equality of two packed values. */
    public static boolean equal(long a, long b) {
        return a == b;
    }
}
