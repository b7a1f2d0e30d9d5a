package unnamed;

import kotlin.jvm.functions.Function0;

/** Factories of observable state. */
public final class StateFactory {
    public static MutableState mutableStateOf(Object value) {
        return new MutableState(value);
    }

    public static DerivedValue derivedValueOf(Function0<Object> calculation) {
        return new DerivedValue(calculation);
    }
}
