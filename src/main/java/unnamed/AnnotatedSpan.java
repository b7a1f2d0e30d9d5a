package unnamed;

/** A span still being built; end stays UNSET until it is closed. */
public final class AnnotatedSpan {
    public static final int UNSET = Integer.MIN_VALUE;
    public final Object item;
    public final int start;
    public int end;
    public final String tag;

    public AnnotatedSpan(String tag, int start, int end, Object item) {
        this.tag = tag;
        this.start = start;
        this.end = end;
        this.item = item;
    }

    // Bit 4 of the mask leaves end unset; the tag is empty.
    public AnnotatedSpan(Object item, int start, int end, int mask) {
        this("", start, (mask & 4) != 0 ? UNSET : end, item);
    }

    /** An unset end becomes defaultEnd. */
    public Range toRange(int defaultEnd) {
        int end = this.end == UNSET ? defaultEnd : this.end;
        if (end == UNSET) {
            Preconditions.throwIllegalState("Item.end should be set first");
        }
        return new Range(tag, start, end, item);
    }
}
