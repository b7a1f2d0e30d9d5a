package unnamed;

/** Stand-in for the UI toolkit's size modifiers (fillMaxWidth, width, height, size, sizeIn). */
public class SizeModifiers {
    /** A fraction below 1 fills the parent as well; the Android layouts have no fractional size. */
    public static Modifier fillMaxWidth(Modifier modifier, float fraction) {
        return modifier.with(spec -> spec.width = Modifier.Spec.FILL);
    }

    public static Modifier width(Modifier modifier, float width) {
        return modifier.with(spec -> spec.width = width);
    }

    public static Modifier height(Modifier modifier, float height) {
        return modifier.with(spec -> spec.height = height);
    }

    public static Modifier size(Modifier modifier, float width, float height) {
        return height(width(modifier, width), height);
    }

    public static Modifier squareSize(Modifier modifier, float size) {
        return size(modifier, size, size);
    }

    public static Modifier sizeIn(Modifier modifier, float minWidth, float minHeight) {
        return modifier.with(spec -> {
            spec.minWidth = minWidth;
            spec.minHeight = minHeight;
        });
    }
}
