package unnamed;

/** Stand-in for the UI toolkit's box scope; align places a child inside the box. */
public final class BoxScope {
    public static final BoxScope INSTANCE = new BoxScope();

    public static Modifier align(Modifier modifier, BoxAlignment alignment) {
        return modifier.with(spec -> spec.gravity = alignment.gravity);
    }
}
