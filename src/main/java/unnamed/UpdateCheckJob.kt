/*
 * Checks for new releases and updates settings and flags from the result. It reads the stored
 * settings once and calls a version check, storing the beta tester status on success. It then
 * fetches the release list, keeps it on the controller, and picks the newest valid release by
 * upload date. With auto-update off and the selected release still listed, it only reports flags.
 * Otherwise it applies the newest release after re-reading the settings to confirm they did not
 * change during the network calls.
 */
package unnamed

import com.telmezo.loader.UserSettings
import com.telmezo.loader.data.api.releases.VersionCheckResponse
import com.telmezo.loader.data.api.releases.VersionResponse
import java.util.Locale
import kotlinx.coroutines.flow.first

internal class UpdateCheckJob(private val owner: LoaderController) {
    suspend fun run() {
        val ctl = owner
        val settingsStore = ctl.settingsStore
        val staleFlag = ctl.staleReleaseFlag
        val updateFlag = ctl.updateAvailableFlag
        val provider = ctl.timeProvider

        // read saved settings
        val userSettings: UserSettings = settingsStore.settings.first()
        val releaseEnum = userSettings.selectedRelease
        // An empty sub type falls back to external and an empty saved key becomes null; the
        // reloaded settings are normalized the same way before they are compared.
        val prefs = userSettings.subType.ifEmpty { "external" }
        val key = userSettings.savedKey.takeUnless { it.isEmpty() }

        // gather params
        val client = ctl.client
        val isBeta = LaunchChecker.isBetaEnabled()
        val variant = prefs.lowercase(Locale.ROOT)
        val mod = userSettings.betaBuilds
        val tok = key

        // call check_versions and store the beta tester status on success
        val checkRes: VersionCheckResponse? = client.fetchVersions(isBeta, variant, mod, tok).getOrNull()
        if (checkRes != null) {
            settingsStore.dataStore.update(BetaTesterUpdate(checkRes.isBetaTester, null))
        }

        // fetch version list
        val resp: List<VersionResponse> = client.fetchReleases(
            LaunchChecker.isBetaEnabled(), prefs.lowercase(Locale.ROOT),
            userSettings.betaBuilds, key
        ).getOrNull() ?: return

        // store releases even empty
        ctl.releases = resp

        // filter and pick latest
        val currentVer = ctl.versionInfo.current()
        val now = provider()
        val validVersions = resp.filter { v -> isValid(v, currentVer, now) }
        // This is null when no release is valid; the release flag is then true and an empty
        // version is applied.
        val latest = validVersions.maxByOrNull { it.uploadDate }

        // update flags
        ctl.releaseFlag.value = validVersions.isEmpty()
        ctl.latestName = latest?.version
        val skipUpdate = userSettings.autoUpdateDisabled

        // with auto-update off and the selected release still listed, only report its state
        if (releaseEnum.isNotEmpty() && resp.any { it.version == releaseEnum } && skipUpdate) {
            // An update is reported only when a valid newest release exists and differs from the
            // selected one; staleness uses the selected release's upload date and a fresh time
            // reading.
            updateFlag.value = latest != null && latest.version != releaseEnum
            val selected = resp.firstOrNull { it.version == releaseEnum }
            staleFlag.value = selected != null && isExpired(selected.uploadDate, provider())
            return
        }

        val targetVersion = latest?.version ?: ""

        // apply the latest release only if the settings did not change meanwhile
        val reloaded: UserSettings = settingsStore.settings.first()
        val reloadedType = reloaded.subType.ifEmpty { "external" }
        val sameProfile = reloadedType.lowercase(Locale.ROOT) == prefs.lowercase(Locale.ROOT) &&
                reloaded.savedKey.takeUnless { it.isEmpty() } == key &&
                reloaded.betaBuilds == userSettings.betaBuilds
        val sameRelease = reloaded.selectedRelease == releaseEnum &&
                reloaded.autoUpdateDisabled == userSettings.autoUpdateDisabled
        if (!sameProfile || !sameRelease) return

        settingsStore.applyRelease(targetVersion)
        updateFlag.value = false
        staleFlag.value = false
    }
}
