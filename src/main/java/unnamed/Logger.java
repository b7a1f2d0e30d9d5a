package unnamed;

import android.util.Log;

public final class Logger {
    private Logger() {
    }

    /** Logs the message as an error; nothing is thrown. */
    public static void error(String message) {
        // All messages share the tag Loader, so one logcat filter shows them all.
        Log.e("Loader", message);
    }
}
