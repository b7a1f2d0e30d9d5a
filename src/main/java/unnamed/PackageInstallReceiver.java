/*
 * Turns PackageInstaller status broadcasts into the result of a suspended install. A
 * pending-user-action status opens the confirmation screen and keeps the receiver listening.
 * Success or any other status unregisters the receiver and resumes the continuation with
 * InstallSucceeded or InstallFailed.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInstaller;
import android.util.Log;
import kotlinx.coroutines.CancellableContinuation;

/**
 * Bridges PackageInstaller status callbacks into a coroutine continuation.
 */
public final class PackageInstallReceiver extends BroadcastReceiver {

    public final CancellableContinuation continuation;
    public final ApkInstaller installer;

    public PackageInstallReceiver(CancellableContinuation continuation, ApkInstaller installer) {
        this.continuation = continuation;
        this.installer = installer;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        context.getClass();
        intent.getClass();

        // A missing status extra is treated as STATUS_FAILURE and lands in the default branch.
        int statusCode = intent.getIntExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_FAILURE);

        switch (statusCode) {
            case PackageInstaller.STATUS_PENDING_USER_ACTION: {
                Intent userIntent = intent.getParcelableExtra(Intent.EXTRA_INTENT);
                if (userIntent != null) {
                    // NEW_TASK lets startActivity work when installer.context is not an activity.
                    userIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                try {
                    // Any failure, including a missing EXTRA_INTENT, is swallowed; the receiver
                    // stays registered for the final status.
                    installer.context.startActivity(userIntent);
                } catch (Throwable ignored) {
                }
                break;
            }
            case PackageInstaller.STATUS_SUCCESS: {
                try {
                    installer.context.unregisterReceiver(this);
                } catch (Throwable ignored) {
                }
                // isActive keeps a continuation that was already resumed or cancelled from being
                // resumed again.
                if (continuation.isActive()) {
                    continuation.resumeWith(InstallSucceeded.INSTANCE);
                }
                break;
            }
            default: {
                String statusMessage = intent.getStringExtra(PackageInstaller.EXTRA_STATUS_MESSAGE);
                if (statusMessage == null) {
                    // Fallback text, e.g. status 1 with no message gives "Install failed (code
                    // 1)".
                    statusMessage = "Install failed (code " + statusCode + ")";
                }
                String logMessage = "install failed: " + statusCode + ' ' + statusMessage;
                Log.w("ElixirLoader/" + "ApkInstaller", logMessage, null);

                try {
                    installer.context.unregisterReceiver(this);
                } catch (Throwable ignored) {
                }

                if (continuation.isActive()) {
                    continuation.resumeWith(new InstallFailed(statusMessage));
                }
                break;
            }
        }
    }
}
