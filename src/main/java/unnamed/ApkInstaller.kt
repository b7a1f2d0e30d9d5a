package unnamed

import android.content.Context
import java.io.File
import kotlinx.coroutines.coroutineScope

/**
 * Installs APK files through PackageInstaller sessions (StagedSuspendBlock stage 3); its context
 * opens the sessions and receives their status broadcasts.
 */
class ApkInstaller(@JvmField val context: Context) : Installer {
    override suspend fun install(file: File): InstallResult =
        coroutineScope(StagedSuspendBlock(this@ApkInstaller, file, null, 3).asSuspend<InstallResult>())
}
