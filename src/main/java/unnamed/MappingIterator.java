/*
 * Lazily applies the sequence's transform to each source element as next() is called. It takes one
 * source iterator at construction, so each instance walks the source once, and removal is refused.
 */
package unnamed;

import java.util.Iterator;

public final class MappingIterator implements Iterator, MappedMarker {
    public final MappedSequence sequence;
    public final Iterator iterator;

    public MappingIterator(MappedSequence mappedSequence) {
        this.sequence = mappedSequence;
        iterator = mappedSequence.source.iterator();
    }

    @Override
    public final boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public final Object next() {
        return this.sequence.transform.invoke(iterator.next());
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
