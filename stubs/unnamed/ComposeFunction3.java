package unnamed;

/** Stand-in for the UI toolkit's three-argument composable function type (receiver or argument, composer, flags). */
public interface ComposeFunction3 extends kotlin.Function<Object> {
    Object invoke(Object obj1, Object obj2, Object obj3);
}
