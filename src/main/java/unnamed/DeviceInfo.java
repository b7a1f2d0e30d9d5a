package unnamed;

import android.content.Context;
import android.os.Build;

public final class DeviceInfo {
    public final Context context;

    public DeviceInfo(Context context) {
        this.context = context;
    }

    /** Whether this app may install packages itself (before API 26 the user setting is not asked). */
    public boolean canInstallPackages() {
        return Build.VERSION.SDK_INT < 26 || context.getPackageManager().canRequestPackageInstalls();
    }
}
