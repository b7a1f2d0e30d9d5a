package unnamed;

import kotlin.jvm.functions.Function1;

/** Stand-in for the UI toolkit's modifier that hands the node's view to a transform block. */
public final class PainterModifiers {
    public static Modifier withTransform(Modifier modifier, Function1<Object, Object> transform) {
        return modifier.with(spec -> spec.actions.add(transform));
    }
}
