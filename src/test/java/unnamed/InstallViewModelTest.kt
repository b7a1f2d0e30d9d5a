package unnamed

import android.os.Looper
import androidx.lifecycle.viewModelScope
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class InstallViewModelTest {
  private val app = RuntimeEnvironment.getApplication()
  /**
   * The Installer reads this on every install, so reassigning it sets the outcome of the next
   * install.
   */
  private var result: InstallResult = InstallSucceeded
  private val commands = mutableListOf<String>()
  /**
   * The permission is granted inside the lazy block so it is already set when the view model is
   * built.
   */
  private val vm by lazy {
    shadowOf(app.packageManager).setCanRequestPackageInstalls(true)
    InstallViewModel(InstallRepository { _, _ -> File("/cache/build.apk") }, Installer { result },
        ShellRunner { commands += it; true }, DeviceInfo(app))
  }

  private fun idle() = shadowOf(Looper.getMainLooper()).idle()

  private fun installAndWait(overwrite: Boolean) {
    vm.install(overwrite)
    // Waits for the first status that is no longer InstallingStatus; after 5 s the timeout fails
    // the test instead of hanging it.
    runBlocking { withTimeout(5_000) { vm.installStatusView.first { it !is InstallingStatus } } }
  }

  @Test
  fun packageNameIsFilteredThenCutAndJudgedInstallable() {
    // Only installable.value is read below; this collector runs for the model's lifetime to keep
    // that value current.
    vm.viewModelScope.launch { vm.installable.collect {} }
    vm.setPackageName("com.exa mple/" + "a".repeat(70))
    idle()
    // The space and slash are dropped, giving "com.example" (11 chars) plus 70 a's, which is 81
    // chars; the name is cut to 64, so 53 a's remain.
    assertEquals("com.example" + "a".repeat(53), vm.packageNameView.value)
    assertEquals(true, vm.installable.value)
    vm.setPackageName("app!")
    idle()
    assertEquals(false, vm.installable.value)
  }

  @Test
  fun installReportsFailureThenResetsAndSucceedsOrGoesThroughRoot() {
    vm.setPackageName("com.example.app")
    vm.updateInstallable()
    assertEquals(true, vm.installEnabledView.value)

    result = InstallFailed("boom")
    installAndWait(false)
    assertEquals(FailureStatus("boom"), vm.installStatusView.value)
    assertEquals(ProgressState.Failed, vm.progressView.value)
    assertEquals(false, vm.installingView.value)
    vm.updateInstallable()
    // After a failure, install stays disabled until resetProgress.
    assertEquals(false, vm.installEnabledView.value)

    vm.resetProgress()
    assertEquals(IdleStatus, vm.installStatusView.value)
    assertEquals(ProgressState.None, vm.progressView.value)

    result = InstallSucceeded
    installAndWait(false)
    assertEquals(IdleStatus, vm.installStatusView.value)
    assertEquals(ProgressState.Done, vm.progressView.value)
    assertEquals(3, vm.installStepView.value)

    // Without permission to install packages itself, the root shell installs.
    vm.unknownSources.value = false
    installAndWait(true)
    // Only the overwrite install ran through the shell, with -r and the quoted path.
    assertEquals(listOf("pm install -r \"/cache/build.apk\""), commands)

    vm.reset()
    assertEquals("", vm.packageNameView.value)
    assertEquals(false, vm.visibleView.value)
    assertEquals(1, vm.installStepView.value)
    assertEquals(ProgressState.None, vm.progressView.value)
  }
}
