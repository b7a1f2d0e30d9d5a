package unnamed;

import kotlin.jvm.functions.Function1;

/** Something looked up by its key. */
public interface Keyed {
    /**
     * The function that maps an item to the key it is found by.
     */
    Function1<Object, Object> getKey();
}
