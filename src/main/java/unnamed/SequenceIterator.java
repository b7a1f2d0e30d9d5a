package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** Walks a filtering sequence, looking one kept item ahead. */
public final class SequenceIterator implements Iterator<Object> {
    private final FilteringSequence sequence;
    private final Iterator<Object> items;
    private boolean ready;
    private Object nextItem;

    public SequenceIterator(FilteringSequence sequence) {
        this.sequence = sequence;
        this.items = sequence.source.iterator();
    }

    @Override
    public boolean hasNext() {
        while (!ready && items.hasNext()) {
            Object item = items.next();
            if ((Boolean) sequence.predicate.invoke(item) == (sequence.sendWhen != 0)) {
                nextItem = item;
                ready = true;
            }
        }
        return ready;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        ready = false;
        return nextItem;
    }
}
