package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for the UI toolkit's map of provided composition locals. */
public final class CompositionLocalMap {
    final Map<CompositionLocal, Object> values = new HashMap<>();

    Object get(CompositionLocal local) {
        return values.containsKey(local) ? values.get(local) : local.defaultValue;
    }
}
