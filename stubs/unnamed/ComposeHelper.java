package unnamed;

/** Stand-in for the UI toolkit's stringResource and Spacer under the name ScreenContentLambda uses. */
public final class ComposeHelper {
    public static String stringResource(int id, Composer composer) {
        return StringLookup.stringResource(id, composer);
    }

    public static void spacer(Composer composer, Modifier modifier) {
        FocusUtils.spacer(composer, modifier);
    }
}
