package unnamed;

/** Stand-in for the UI toolkit's switch colours (SwitchDefaults.colors); the Android switch keeps its own. */
public final class SwitchColorsFactory {
    final long[] colors;

    SwitchColorsFactory(long[] colors) {
        this.colors = colors;
    }

    public static SwitchColorsFactory colors(long checkedThumb, long checkedTrack, long checkedBorder, long uncheckedThumb, long uncheckedTrack, long uncheckedBorder, Composer composer) {
        return new SwitchColorsFactory(new long[] {checkedThumb, checkedTrack, checkedBorder, uncheckedThumb, uncheckedTrack, uncheckedBorder});
    }
}
