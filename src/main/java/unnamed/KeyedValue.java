/*
 * Pairs a key function with a ValueType, exposing the function through Keyed.getKey while the
 * value is only stored.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class KeyedValue implements Keyed {
    public final Function1<Object, Object> key;
    public final ValueType value;

    public KeyedValue(Function1<Object, Object> key, ValueType valueType) {
        this.key = key;
        value = valueType;
    }

    @Override
    public final Function1<Object, Object> getKey() {
        return key;
    }
}
