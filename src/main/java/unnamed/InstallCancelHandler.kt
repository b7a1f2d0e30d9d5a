package unnamed

import kotlinx.coroutines.CoroutineScope

/** When the install wait is cancelled, the status receiver is unregistered; a failure is ignored. */
class InstallCancelHandler(
    val scope: CoroutineScope,
    val installer: ApkInstaller,
    val receiver: PackageInstallReceiver,
) : (Throwable?) -> Unit {
  override fun invoke(cause: Throwable?) {
    try {
      // Unregistering a receiver that is not registered throws IllegalArgumentException; that is
      // swallowed here.
      installer.context.unregisterReceiver(receiver)
    } catch (ignored: Throwable) {
    }
  }
}
