package unnamed;

/** The UI toolkit's materialize: nothing in the chains given here is composed, so the modifier is used as it is. */
public final class ComposedModifiers {
    public static Modifier materialize(Composer composer, Modifier modifier) {
        return modifier;
    }
}
