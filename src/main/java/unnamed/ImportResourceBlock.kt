package unnamed

import android.content.Context
import android.net.Uri
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Stage 12's import body: copies uri into the repository, reporting progress to the view model. */
class ImportResourceBlock(
    private val repository: ResourceRepository,
    private val viewModel: ResourcesViewModel,
    private val context: Context,
    private val uri: Uri,
    completion: Continuation<Any?>?,
    label: Int,
) : Function2<CoroutineScope, Continuation<Any?>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Any?>): Any? {
        // Each progress value import reports is written to importProgress as it arrives.
        repository.import(context, uri) { viewModel.importProgress.value = it }
        return Unit
    }
}
