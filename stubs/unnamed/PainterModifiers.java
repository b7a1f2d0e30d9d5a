package unnamed;

/** Stand-in for the UI toolkit's modifier that hands the node's view to a transform block. */
public final class PainterModifiers {
    public static Modifier withTransform(Modifier modifier, ProgressListener transform) {
        return modifier.with(spec -> spec.actions.add(transform));
    }
}
