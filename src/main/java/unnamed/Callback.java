package unnamed;

import kotlin.jvm.functions.Function0;

/** A function object without arguments; the pieces pass click and dismiss handlers as this type. */
public interface Callback extends Function0<Object> {
}
