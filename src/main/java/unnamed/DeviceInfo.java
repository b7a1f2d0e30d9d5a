package unnamed;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

/**
 * Facts about this device that a login sends: its id and a short description.
 */
public final class DeviceInfo {
    public final Context context;

    public DeviceInfo(Context context) {
        this.context = context;
    }

    /** The device's Android id, or an empty string when it has none. */
    public String getHwid() {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    public String getDescription() {
        return Build.MANUFACTURER + " " + Build.MODEL + ", Android " + Build.VERSION.RELEASE;
    }
}
