package unnamed;

/** Stand-in for the UI toolkit's Constraints: the largest width in the high 32 bits of value, the largest height in the low. */
public final class Constraints {
    public final long value;
    public final int width;
    public final int height;

    public Constraints(long value) {
        this.value = value;
        this.width = (int) (value >>> 32);
        this.height = (int) value;
    }
}
