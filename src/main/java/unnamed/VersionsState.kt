package unnamed

/** What the versions screen shows: loading, an error, or the list. */
sealed interface VersionsState

/**
 * Not a data class, so two instances never compare equal.
 */
class VersionsLoading : VersionsState

/**
 * message may be null, and equal messages compare equal.
 */
data class VersionsError(val message: String?) : VersionsState

data class VersionsLoaded(val items: List<VersionItem>, val selectedVersion: String?, val gameVersion: String?) : VersionsState

/** One release in the list with its marks. */
data class VersionItem(
    val version: String,
    val gameVersion: String,
    val changelog: String,
    val uploadDate: Long,
    val filename: String,
    val url: String,
    val hash: String,
    val isNew: Boolean,
    val isInstalled: Boolean,
    val isSelected: Boolean,
    val matchesGameVersion: Boolean,
    val isBeta: Boolean
)

/** The settings a history request depends on. */
data class HistoryQuery(val subType: String, val isBetaBuilds: Boolean, val licenseKey: String?)
