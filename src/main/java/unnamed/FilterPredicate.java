package unnamed;

import kotlin.jvm.functions.Function1;

/** A test on one item; kind 0 (the only one used) is true for any item that is not null. */
public final class FilterPredicate implements Function1<Object, Object> {
    public FilterPredicate(int kind) {
    }

    @Override
    public Object invoke(Object item) {
        return item != null;
    }
}
