package unnamed;

/** Bytes held in a circular list of segments; head is the first, head.prev the tail. */
public final class Buffer {
    public Segment head;
    public long size;

    /** The tail segment if it has room for minimumCapacity more bytes, else a new tail from the pool. */
    public Segment writableSegment(int minimumCapacity) {
        if (minimumCapacity < 1 || minimumCapacity > Segment.SIZE) {
            Preconditions.throwIllegalArgument("unexpected capacity");
        }
        if (head == null) {
            Segment result = SegmentPool.take();
            head = result;
            result.prev = result;
            result.next = result;
            return result;
        }
        Segment tail = head.prev;
        if (tail.limit + minimumCapacity > Segment.SIZE) {
            tail = tail.push(SegmentPool.take());
        }
        return tail;
    }
}
