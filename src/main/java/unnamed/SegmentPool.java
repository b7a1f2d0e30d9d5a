package unnamed;

/** Keeps up to 64 KiB of unused segments for reuse. */
public final class SegmentPool {
    public static final long MAX_SIZE = 64 * 1024;
    static Segment next;
    static long byteCount;

    public static synchronized Segment take() {
        Segment result = next;
        if (result == null) {
            // An empty pool allocates a fresh segment and leaves byteCount as it is.
            return new Segment();
        }
        next = result.next;
        result.next = null;
        byteCount -= Segment.SIZE;
        return result;
    }

    public static synchronized void recycle(Segment segment) {
        // The pool holds at most 8 segments (65536 / 8192); further ones are dropped, not kept.
        if (byteCount + Segment.SIZE > MAX_SIZE) {
            return;
        }
        byteCount += Segment.SIZE;
        segment.pos = 0;
        segment.limit = 0;
        segment.next = next;
        next = segment;
    }
}
