package unnamed;

/** Stand-in for the UI toolkit's modifier functions: the size modifiers, and padding on every side. */
public final class ModifierKt extends SizeModifiers {
    public static Modifier padding(Modifier modifier, float all) {
        return PaddingModifiers.padding(modifier, all, all);
    }
}
