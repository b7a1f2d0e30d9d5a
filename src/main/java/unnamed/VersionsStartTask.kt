package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import java.util.Locale

/**
 * The versions screen's start: loads the history again whenever the settings it depends on
 * change. An empty sub type is asked for as "external".
 */
class VersionsStartTask(private val model: VersionsViewModel, private val unused: Any?, private val index: Int) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // collect does not return while the flow stays active, so this runs until scope is
        // cancelled.
        model.app.settingsStore.settings.collect { settings ->
            val query = HistoryQuery(
                settings.subType.ifEmpty { "external" }.lowercase(Locale.ROOT),
                settings.betaBuilds,
                settings.savedKey.takeUnless { it.isEmpty() }
            )
            // HistoryQuery is a data class, so changes to unrelated settings compare equal and
            // cause no reload.
            if (query != model.currentSettings) {
                model.currentSettings = query
                // Launched separately, so a slow load does not hold up collecting later changes.
                scope.launch { model.loadHistory(query) }
            }
        }
    }
}

/** Pull to refresh: loads the history again. */
fun VersionsViewModel.refresh(): Job = viewModelScope.launch { currentSettings?.let { loadHistory(it) } }

/** Choosing a release keeps it as the selected one while auto-update is off. */
fun VersionsViewModel.select(version: String): Job = viewModelScope.launch {
    mutex.withLock {
        // The counter is incremented under the mutex, so concurrent selects count once each.
        updateCounter++
        if (app.settingsStore.settings.first().autoUpdateDisabled) app.settingsStore.applyRelease(version)
    }
}

/** The auto-update switch; turned on, the reload selects the newest valid release. */
fun VersionsViewModel.setAutoUpdate(enabled: Boolean): Job = viewModelScope.launch {
    // The setting is written first, so the reload already sees the new auto-update value.
    app.settingsStore.dataStore.update { it.copy(autoUpdateDisabled = !enabled) }
    refresh().join()
}
