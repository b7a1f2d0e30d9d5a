/*
 * Turns fetched release history, the current game version, user settings and an error message into
 * the version list screen state, and loads that history from the server. init combines four flows
 * through fetchVersions into versionsFlow, which starts eagerly as loading. loadHistory gives each
 * call a new requestId, and only the newest call may publish. It removes duplicate versions, fills
 * the state holders and, when auto-update is on, stores the latest release in settings under the
 * mutex.
 */
package unnamed

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telmezo.loader.UserSettings
import com.telmezo.loader.data.api.releases.VersionResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import java.io.File
import java.util.ArrayList
import java.util.HashSet
import kotlin.coroutines.coroutineContext

class VersionsViewModel(
    val app: AppContainer,
    val apiClient: ServerClient,
    val installDir: File,
    val versionProvider: ReleaseFinder
) : ViewModel() {
    val clock: () -> Long = Clocks.instance
    val loadingState = StateFlowHolder<List<VersionResponse>?>(null)
    val selectedState = StateFlowHolder<String?>(null)
    val errorState = StateFlowHolder<String?>(null)
    val historyLoadingState = StateFlowHolder(false)
    val versionsFlow: StateFlowView<VersionsState>
    val canUpdateFlow: StateFlowView<Boolean>
    var currentSettings: HistoryQuery? = null
    /**
     * Each loadHistory call increments this; its results and finally block act only while the
     * captured id still matches, so older overlapping calls are ignored.
     */
    var requestId = 0L
    /**
     * loadHistory takes a snapshot before locking; if the value differs once the mutex is held,
     * the settings write is skipped.
     */
    var updateCounter = 0L
    /**
     * Job of the coroutine currently applying a release to settings; the next loadHistory call
     * cancels it.
     */
    var historyJob: Job? = null
    val historyFlow: StateFlowView<Boolean>
    val mutex = Mutex()

    init {
        val settingsFlow = app.settingsStore.settings
        val combined = combine(
            loadingState,
            selectedState,
            settingsFlow,
            errorState
        ) { versions, gameVersion, settings, errorMessage ->
            fetchVersions(versions, gameVersion, settings, errorMessage)
        }
        val started = SharingStarted.Eagerly
        versionsFlow = SuspendHelper.stateIn(combined, viewModelScope, started, VersionsLoading())
        // Reports true until the settings-derived flow emits.
        canUpdateFlow =
            SuspendHelper.stateIn(
                AutoUpdateEnabledFlow(settingsFlow, 4),
                viewModelScope,
                started,
                true
            )
        historyFlow = StateFlowView(historyLoadingState)
        viewModelScope.launch(block = VersionsStartTask(this, null, 0))
    }

    suspend fun fetchVersions(
        versions: List<VersionResponse>?,
        gameVersion: String?,
        settings: UserSettings,
        errorMessage: String?
    ): VersionsState {
        val list = versions
        val dir = installDir
        // An error message wins over any list, and a null list with no error means the list is
        // still loading.
        if (errorMessage != null) {
            return VersionsError(errorMessage)
        }
        if (list == null) {
            return VersionsLoading()
        }
        // Computed by FileHashTask on Dispatchers.IO and compared with each release.hash;
        // isInstalled also checks dir.exists(), so a missing directory never marks a release
        // installed.
        val installedHash =
            (if (!dir.exists()) "" else withContext(
                Dispatchers.IO,
                FileHashTask(dir, null, 2)
            )) as String
        val now = clock.invoke()
        val latest = TextFieldNodeInvalidator.latestRelease(list, gameVersion, now)
        val latestVersion = latest?.version
        val selectedVersion: String?
        if (settings.autoUpdateDisabled) {
            val selected = list.firstOrNull { candidate: VersionResponse ->
                candidate.version == settings.selectedRelease && TextFieldNodeInvalidator.isAvailable(
                    candidate,
                    gameVersion,
                    now
                )
            }
            selectedVersion = selected?.version
        } else selectedVersion = latestVersion

        // For example, with two releases where only the second matches installedHash and
        // selectedVersion, the second item gets installed and selected set to true and the first
        // gets both false.
        val items = ArrayList<VersionItem>(list.size)
        for (release in list) {
            val isNew = DateChecks.isRecent(release.uploadDate, now)
            val isInstalled = dir.exists() && installedHash == release.hash
            items.add(
                VersionItem(
                    release.version,
                    release.gameVersion,
                    release.changelog,
                    release.uploadDate,
                    release.filename,
                    "/version/download/" + release.filename,
                    release.hash,
                    isNew,
                    isInstalled,
                    release.version == selectedVersion,
                    TextFieldNodeInvalidator.matchesGameVersion(
                        release.gameVersion,
                        gameVersion
                    ),
                    release.isBeta
                )
            )
        }
        return VersionsLoaded(items, selectedVersion, gameVersion)
    }

    suspend fun loadHistory(ui: HistoryQuery) {
        // Each call claims a new id, for example 4 becoming 5, and cancels the previous settings
        // write so a stale release is not applied.
        val request = this.requestId + 1L
        this.requestId = request
        this.historyJob?.cancel()
        // The history spinner shows only on a refresh; during the first load the null list already
        // makes fetchVersions report loading.
        if (this.loadingState.value != null) {
            historyLoadingState.assign(null, true)
        }

        try {
            val result = apiClient.getHistory(
                LaunchChecker.isBetaEnabled(),
                ui.subType,
                ui.isBetaBuilds,
                ui.licenseKey
            )
            // Throws if this coroutine was cancelled during the request, which skips publishing;
            // the finally block still runs, as it also does after the early return below.
            coroutineContext.ensureActive()
            // A newer request has started; drop this response
            if (request != this.requestId) {
                return
            }
            if (result.isFailure) {
                val error = result.exceptionOrNull()
                if (error != null) {
                    Log.w("ElixirLoader/" + "VersionsVM", "getHistory failed", error)
                    val message: String?
                    if (error.message != null) {
                        message = error.message
                    } else {
                        message = "Failed to load history"
                    }
                    this.errorState.assign(null, message)
                }
            } else {
                // Keeps the first entry for each version string, so [1.2, 1.1, 1.2] becomes [1.2,
                // 1.1].
                val seen = HashSet<String>()
                val list = ArrayList<VersionResponse>()
                for (item in result.getOrThrow()) {
                    if (seen.add(item.version)) {
                        list.add(item)
                    }
                }
                val currentVersion = versionProvider.currentVersion()
                val latest = TextFieldNodeInvalidator.latestRelease(list, currentVersion, clock.invoke())
                this.errorState.value = null
                this.loadingState.assign(null, list)
                this.selectedState.value = currentVersion
                val counter = this.updateCounter
                // The mutex serialises reading and writing settings; both ids are rechecked after
                // locking because a newer call or update may have run during the wait.
                this.mutex.lock()
                try {
                    val settings = app.settingsStore.settings.first() as UserSettings
                    if (request != this.requestId || counter != this.updateCounter) {
                        return
                    }
                    if (!settings.autoUpdateDisabled) {
                        // Without a latest release, the version falls back to an empty one.
                        val version = if (latest?.version != null) {
                            latest.version
                        } else {
                            ""
                        }

                        if (settings.selectedRelease != version) {
                            // Records this coroutine's Job so a newer call can cancel the write;
                            // it is cleared afterwards only if no other call has replaced it.
                            this.historyJob = coroutineContext.get(Job)
                            try {
                                app.settingsStore.applyRelease(version)
                            } finally {
                                if (this.historyJob == coroutineContext.get(Job)) {
                                    this.historyJob = null
                                }
                            }
                        }
                    }
                } finally {
                    this.mutex.unlock()
                }
            }
        } finally {
            // Only the newest request turns the history spinner off, so an older call that
            // finishes late does not hide a newer call's progress.
            if (request == this.requestId) {
                historyLoadingState.assign(null, false)
            }
        }
    }
}
