package unnamed;

import android.content.Context;

/** Stand-in for the UI toolkit's stringResource: the string from the host's context. */
public final class StringResources {
    public static String stringResource(int id, Composer composer) {
        return ((Context) composer.consume(Locals.LocalContext)).getString(id);
    }
}
