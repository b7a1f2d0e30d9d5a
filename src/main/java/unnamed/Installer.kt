package unnamed

import java.io.File

/** Installs an APK file through a PackageInstaller session. */
fun interface Installer {
  /**
   * Suspends until the session reaches its final InstallResult.
   */
  suspend fun install(file: File): InstallResult
}
