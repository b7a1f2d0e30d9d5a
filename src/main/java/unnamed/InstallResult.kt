package unnamed

/** The final status of one PackageInstaller session, as PackageInstallReceiver resolves it. */
sealed class InstallResult

/**
 * A singleton with no data, so compare with is or ===.
 */
object InstallSucceeded : InstallResult()

/**
 * Carries the failure's message text.
 */
data class InstallFailed(val message: String) : InstallResult()
