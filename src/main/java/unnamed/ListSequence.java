package unnamed;

import java.util.Iterator;
import java.util.List;
import kotlin.sequences.Sequence;

/** A list seen as a lazy sequence (kind, the call that made it, changes nothing). */
public final class ListSequence implements Sequence<Object> {
    public final List<?> list;

    public ListSequence(List<?> list, int kind) {
        this.list = list;
    }

    @Override
    public Iterator<Object> iterator() {
        return ((List<Object>) list).iterator();
    }
}
