package unnamed;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

/**
 * Facts about this device: what a login sends (its id and a short description), and whether this
 * app may install packages.
 */
public final class DeviceInfo {
    public final Context context;

    public DeviceInfo(Context context) {
        this.context = context;
    }

    /** The device's Android id, or an empty string when it has none. */
    public String getHwid() {
        // ANDROID_ID may come back null, so callers get an empty string instead.
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    /**
     * For example, manufacturer "A", model "B" and release "14" give "A B, Android 14".
     */
    public String getDescription() {
        return Build.MANUFACTURER + " " + Build.MODEL + ", Android " + Build.VERSION.RELEASE;
    }

    /** Whether this app may install packages itself (before API 26 the user setting is not asked). */
    public boolean canInstallPackages() {
        // canRequestPackageInstalls exists only from API 26; the short-circuit keeps older
        // versions from calling it.
        return Build.VERSION.SDK_INT < 26 || context.getPackageManager().canRequestPackageInstalls();
    }
}
