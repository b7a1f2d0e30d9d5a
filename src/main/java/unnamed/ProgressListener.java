package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A one-argument function object; the app's pieces pass callbacks, factories and effects as this
 * type and call invoke.
 */
public interface ProgressListener extends Function1<Object, Object> {
}
