package unnamed;

/** A piece of a Buffer: bytes pos..limit of data are readable. Segments form a circular list. */
public final class Segment {
    public static final int SIZE = 8192;
    public final byte[] data = new byte[SIZE];
    public int pos;
    public int limit;
    public Segment next;
    public Segment prev;

    /** Takes this segment out of its list and returns its successor, or null if it was alone. */
    public Segment pop() {
        // A lone segment links to itself, so next == this means the list becomes empty.
        Segment result = next != this ? next : null;
        prev.next = next;
        next.prev = prev;
        next = null;
        prev = null;
        return result;
    }

    /** Puts segment after this one and returns it. */
    public Segment push(Segment segment) {
        segment.prev = this;
        segment.next = next;
        // next still names the old successor here; reassigning next before this line would lose
        // it.
        next.prev = segment;
        next = segment;
        return segment;
    }
}
