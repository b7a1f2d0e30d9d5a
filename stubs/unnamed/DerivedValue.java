package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Stand-in for the UI toolkit's derived state (Compose's derivedStateOf): the calculation runs on
 * each read, so the states it reads record the reader and a write to them recomposes it.
 */
public class DerivedValue implements ReadableState {
    private final Function0<Object> calculation;

    public DerivedValue(Function0<Object> calculation) {
        this.calculation = calculation;
    }

    @Override
    public Object getValue() {
        return calculation.invoke();
    }
}
