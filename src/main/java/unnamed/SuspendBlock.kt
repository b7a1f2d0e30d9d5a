package unnamed

import android.content.Context
import com.telmezo.loader.ElixirApplication
import com.topjohnwu.superuser.Shell
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

/**
 * The app's start blocks; [index] selects the one that runs. 2: the start-up task, which asks for
 * the main shell on the IO dispatcher, so root is requested before any screen needs it. 8: reads
 * the saved settings.
 */
class SuspendBlock(private val context: Context, private val unused: Any?, private val index: Int) :
    suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        // Index 8 reads the first settings value and never touches the shell; every other index
        // asks for the shell and returns Unit.
        if (index == 8) return (context.applicationContext as ElixirApplication).appComponent.settingsStore.settings.first()
        // Shell.getShell blocks while the shell starts, so it runs on IO and stays off the
        // caller's thread.
        withContext(Dispatchers.IO) { Shell.getShell() }
        return Unit
    }
}
