package unnamed;

import java.util.Iterator;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

/** The source's items, each mapped by transformer; kind (the call that made it) changes nothing. */
public final class MapSequence implements Sequence<Object> {
    public final Sequence<Object> source;
    public final Function1<Object, Object> transformer;

    public MapSequence(Sequence<Object> source, Function1<Object, Object> transformer, int kind) {
        this.source = source;
        this.transformer = transformer;
    }

    @Override
    public Iterator<Object> iterator() {
        Iterator<Object> items = source.iterator();
        return new Iterator<Object>() {
            @Override
            public boolean hasNext() {
                return items.hasNext();
            }

            @Override
            public Object next() {
                return transformer.invoke(items.next());
            }
        };
    }
}
