package unnamed

import android.content.Intent
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Starts the installed build named by the package name, then calls the signal. */
class StartTask(val viewModel: InstallViewModel, val signal: () -> Unit, completion: Continuation<*>?, val kind: Int) :
    suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    val context = viewModel.deviceInfo.context
    // The cast throws unless packageName holds a String; the intent is null when the package has
    // no launch activity.
    val intent = context.packageManager.getLaunchIntentForPackage(viewModel.packageName.value as String)
    // NEW_TASK lets a context that may not be an activity start it; signal runs even when nothing
    // started.
    if (intent != null) context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    signal()
  }
}
