package unnamed

import com.telmezo.loader.UserSettings
import com.telmezo.loader.data.api.releases.VersionResponse
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * What the release check ([UpdateCheckJob]) leaves for the home screen: the banner flags, the
 * releases it got (null until a check reached the server) and the newest valid release's name.
 */
class LoaderController(
    val settingsStore: ContextStore,
    val client: ServerClient,
    val versionInfo: ReleaseFinder,
    val timeProvider: () -> Long
) {
    /** The selected release has expired. */
    val staleReleaseFlag = MutableStateFlow(false)

    /** A newer valid release than the selected one exists. */
    val updateAvailableFlag = MutableStateFlow(false)

    /** No release is valid. */
    val releaseFlag = MutableStateFlow(false)

    /**
     * Null means no check reached the server, and home then shows the offline or no-valid-release
     * banner.
     */
    var releases: List<VersionResponse>? = null
    var latestName: String? = null
}

/** Stores the beta tester status the server reported. */
class BetaTesterUpdate(private val isBetaTester: Boolean, private val unused: Any?) : suspend (UserSettings) -> UserSettings {
    /**
     * Only isBetaTester changes; the copy keeps every other setting.
     */
    override suspend fun invoke(settings: UserSettings) = settings.copy(isBetaTester = isBetaTester)
}
