package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Reads whether this app may install packages itself into unknownSources. */
class InitialCheckTask(val viewModel: InstallViewModel, completion: Continuation<*>?, val kind: Int) :
    suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    // Read once per run; a later change of the setting shows only when this runs again.
    viewModel.unknownSources.value = viewModel.deviceInfo.canInstallPackages()
  }
}
