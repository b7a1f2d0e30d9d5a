package unnamed;

/** Stand-in for the UI toolkit's Icon under the name ScreenContentLambda uses; see IconView. */
public final class IconKt {
    public static void Icon(ImageVector vector, String contentDescription, Modifier modifier, long tint, Composer composer, int changed, int mask) {
        IconView.icon(vector, contentDescription, modifier, tint, composer, changed, mask);
    }
}
