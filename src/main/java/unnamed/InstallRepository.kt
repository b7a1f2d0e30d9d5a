package unnamed

import java.io.File

/** Gives the APK of the selected build, prepared for the package name and install source. */
fun interface InstallRepository {
  /**
   * Suspends while the build is fetched; an implementation may throw on failure.
   */
  suspend fun prepare(packageName: String, source: String): File
}
