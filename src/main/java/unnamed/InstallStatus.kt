package unnamed

/** Where the install card's install stands: idle, running, or failed with a message. */
sealed class InstallStatus

object IdleStatus : InstallStatus()

object InstallingStatus : InstallStatus()

/**
 * While this holds, the card shows the message in place of the progress text.
 */
data class FailureStatus(val message: String) : InstallStatus()
