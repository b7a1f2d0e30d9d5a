package unnamed

import com.telmezo.loader.data.api.releases.VersionResponse

/** Times are in seconds since the epoch, as the server's upload dates. */

object Clocks {
    /**
     * Seconds, not milliseconds: integer division drops the remainder.
     */
    val instance: () -> Long = { System.currentTimeMillis() / 1000L }
}

/** A release is new for three days after its upload. */
object DateChecks {
    /**
     * For example, an upload 259199 seconds ago is recent, but one 259200 seconds ago (exactly
     * three days) is not.
     */
    fun isRecent(uploadDate: Long, now: Long): Boolean = now - uploadDate < 3L * 24 * 3600
}

/** A release expires thirty days after its upload. */
fun isExpired(uploadDate: Long, now: Long): Boolean = now - uploadDate >= 30L * 24 * 3600

/** A release is valid when it is made for [currentVersion] and has not expired. */
fun isValid(release: VersionResponse, currentVersion: String?, now: Long): Boolean =
    TextFieldNodeInvalidator.matchesGameVersion(release.gameVersion, currentVersion) && !isExpired(release.uploadDate, now)

/** The release rules as the versions screen calls them. */
object TextFieldNodeInvalidator {
    /** With no installed version known, every release matches. */
    fun matchesGameVersion(releaseVersion: String, currentVersion: String?): Boolean =
        currentVersion == null || releaseVersion == currentVersion

    // Gives the same result as isValid.
    fun isAvailable(release: VersionResponse, currentVersion: String?, now: Long): Boolean = isValid(release, currentVersion, now)

    /** The newest available release by upload date, or null when none is. */
    fun latestRelease(releases: List<VersionResponse>, currentVersion: String?, now: Long): VersionResponse? =
        releases.filter { isValid(it, currentVersion, now) }.maxByOrNull { it.uploadDate }
}
