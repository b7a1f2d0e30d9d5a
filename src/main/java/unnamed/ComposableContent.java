package unnamed;

/** Composable content that a widget calls with (composer, flags) or with (scope, composer, flags). */
public interface ComposableContent extends BinaryLambda, ComposeFunction3 {
}
