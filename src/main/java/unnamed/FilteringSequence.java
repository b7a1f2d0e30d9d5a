package unnamed;

import java.util.Iterator;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

/** The source's items for which predicate gives true (sendWhen 1) or false (sendWhen 0). */
public final class FilteringSequence implements Sequence<Object> {
    public final int sendWhen;
    public final Function1<Object, Object> predicate;
    public final Sequence<Object> source;

    public FilteringSequence(int sendWhen, Function1<Object, Object> predicate, Sequence<Object> source) {
        this.sendWhen = sendWhen;
        this.predicate = predicate;
        this.source = source;
    }

    @Override
    public Iterator<Object> iterator() {
        return new SequenceIterator(this);
    }
}
