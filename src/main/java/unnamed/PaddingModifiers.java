package unnamed;

/** The padding modifiers. */
public final class PaddingModifiers {
    /** The full width, less the item padding on both sides. */
    public static Modifier fillWidth(Modifier modifier, FillDefaults padding) {
        // The width is filled first and then padded inside, so the content narrows rather than the
        // modifier widening.
        return padding(SizeModifiers.fillMaxWidth(modifier, 1f), padding.horizontal, 0f);
    }

    /** Padding on each side in dp; the Kotlin default-argument form: a set bit in mask leaves that side at 0. */
    public static Modifier padding(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        float[] sides = {start, top, end, bottom};
        return modifier.with(spec -> {
            for (int i = 0; i < 4; i++) {
                // This adds to any padding already set rather than replacing it. Bit i clears side
                // i, so mask 5 keeps only top and bottom.
                spec.padding[i] += (mask & (1 << i)) != 0 ? 0f : sides[i];
            }
        });
    }

    public static Modifier padding(Modifier modifier, float horizontal, float vertical) {
        // Mask 0 applies all four sides.
        return padding(modifier, horizontal, vertical, horizontal, vertical, 0);
    }
}
