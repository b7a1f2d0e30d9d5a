package unnamed;

/** Stand-in for the UI toolkit's stringResource under the name ComposableBlock uses. */
public final class StringResources {
    public static String stringResource(int id, Composer composer) {
        return StringLookup.stringResource(id, composer);
    }
}
