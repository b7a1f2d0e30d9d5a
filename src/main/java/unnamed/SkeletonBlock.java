package unnamed;

/** A block of the loading skeleton: an empty view of the modifier's size with the skeleton shimmer (ScreenContentLambda case 2). */
public final class SkeletonBlock {
    public static void draw(Modifier modifier, Object shape, Composer composer, int changed) {
        // The spacer draws nothing itself; what shows comes from the modifier that case 2 returns.
        Spacers.spacer(composer, (Modifier) new ScreenContentLambda(2).invoke(modifier, composer, 0));
    }
}
