package unnamed;

/** Two ints packed in a long: one in the high 32 bits, one in the low 32 bits. */
public final class PackedIndex {
    public final long value;

    public PackedIndex(long value) {
        this.value = value;
    }

    public static long pack(int high, int low) {
        // Masking low keeps its sign bits out of the high half. For example, pack(1, -1) is
        // 0x1FFFFFFFF.
        return ((long) high << 32) | (low & 0xFFFFFFFFL);
    }
}
