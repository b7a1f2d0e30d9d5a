package unnamed;

public final class ArrayUtils {
    /** Copies source from startIndex to its end into destination at destinationOffset. */
    public static void copy(Object[] source, Object[] destination, int destinationOffset, int startIndex,
                            int mask) {
        System.arraycopy(source, startIndex, destination, destinationOffset, source.length - startIndex);
    }
}
