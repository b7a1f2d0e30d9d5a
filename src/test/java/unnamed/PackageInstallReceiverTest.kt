package unnamed

import android.content.Intent
import android.content.pm.PackageInstaller
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PackageInstallReceiverTest {
  private val app = RuntimeEnvironment.getApplication()

  private fun resolve(status: Int, message: String?): Any? = runBlocking {
    // The receiver resumes cont with the result, which runBlocking returns.
    suspendCancellableCoroutine<Any?> { cont ->
      val intent = Intent().putExtra(PackageInstaller.EXTRA_STATUS, status)
      // The message extra is added only when given, so the fallback text can be checked.
      if (message != null) intent.putExtra(PackageInstaller.EXTRA_STATUS_MESSAGE, message)
      PackageInstallReceiver(cont, ApkInstaller(app)).onReceive(app, intent)
    }
  }

  @Test
  fun resolvesSuccessAndFailureWithTheMessage() {
    assertEquals(InstallSucceeded, resolve(PackageInstaller.STATUS_SUCCESS, null))
    assertEquals(InstallFailed("INSTALL_FAILED_CONFLICTING_PROVIDER"),
        resolve(PackageInstaller.STATUS_FAILURE_CONFLICT, "INSTALL_FAILED_CONFLICTING_PROVIDER"))
    // Without a message, the text is built from the status code; STATUS_FAILURE_INVALID is 4.
    assertEquals(InstallFailed("Install failed (code 4)"), resolve(PackageInstaller.STATUS_FAILURE_INVALID, null))
  }
}
