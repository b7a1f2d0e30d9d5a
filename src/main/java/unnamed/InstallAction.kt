package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * Installs the selected build under the package name: through a PackageInstaller session when
 * this app may install packages, else through the root shell (overwrite replaces an installed
 * one). The status is set last, to idle on success or to the failure with its message.
 */
class InstallAction(val viewModel: InstallViewModel, val overwrite: Boolean, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    val vm = viewModel
    vm.installing.value = true
    // Step 2 covers preparing the APK; step 3, set after prepare returns, covers installing it.
    vm.installStep.value = 2
    vm.progress.value = ProgressState.Running
    // Every failure becomes an InstallFailed, so the status below is always set.
    val result = try {
      val apk = vm.installRepository.prepare(vm.packageName.value as String, vm.installSource.value as String)
      vm.installStep.value = 3
      // "-r" lets pm replace an installed package of the same name; the quotes keep a path with
      // spaces as one argument.
      if (vm.unknownSources.value == true) {
        vm.installer.install(apk)
      } else if (vm.shellRunner.run("pm install " + (if (overwrite) "-r " else "") + "\"" + apk.path + "\"")) {
        InstallSucceeded
      } else {
        InstallFailed("Root install failed")
      }
    } catch (e: CancellationException) {
      // Cancellation is rethrown rather than reported as a failed status.
      throw e
    } catch (e: Exception) {
      // An exception without a message still gives a non-empty reason.
      InstallFailed(e.message ?: "Unknown error")
    }
    // Cleared before the status is set, so no final status appears while installing is still true.
    vm.installing.value = false
    if (result is InstallFailed) {
      vm.progress.value = ProgressState.Failed
      vm.installStatus.value = FailureStatus(result.message)
    } else {
      vm.progress.value = ProgressState.Done
      vm.installStatus.value = IdleStatus
    }
  }
}
