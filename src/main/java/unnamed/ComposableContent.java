package unnamed;

import kotlin.jvm.functions.Function3;

/** Composable content that a widget calls with (composer, flags) or with (scope, composer, flags). */
public interface ComposableContent extends BinaryLambda, Function3<Object, Object, Object, Object> {
}
