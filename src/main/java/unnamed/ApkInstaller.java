package unnamed;

import android.content.Context;

/**
 * Installs APK files through PackageInstaller sessions (StagedSuspendBlock stage 3); its context
 * opens the sessions and receives their status broadcasts.
 */
public final class ApkInstaller {
    public final Context context;

    public ApkInstaller(Context context) {
        this.context = context;
    }
}
