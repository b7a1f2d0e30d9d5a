package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Builds one value on request; AppContainer keeps each producer behind a lazy value.
 */
public interface Producer extends Function0<Object> {
}
