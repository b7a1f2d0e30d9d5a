package unnamed

import android.content.Context
import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.io.File
import kotlinx.coroutines.launch

/**
 * The resources screen: the files of each kind, and an import's progress (null when none runs),
 * success status and error message.
 */
class ResourcesViewModel(private val repository: ResourceRepository, private val context: Context) : ViewModel() {
    val importProgress = StateFlowHolder<Any?>(null)
    val statusMessage = StateFlowHolder<Any?>(null)
    val errorMessage = StateFlowHolder<Any?>(null)
    val resources = StateFlowHolder(repository.list())

    fun refresh() {
        resources.value = repository.list()
    }

    /** Imports the file at uri (StagedSuspendBlock stage 12). */
    fun import(uri: Uri) {
        // Both messages are cleared first, so a status or error from an earlier import never shows
        // beside the new one.
        statusMessage.value = null
        errorMessage.value = null
        // Runs in viewModelScope, so the import is cancelled when the view model is cleared.
        viewModelScope.launch(block = StagedSuspendBlock(this, repository, context, uri, null, 12).asSuspend<Unit>())
    }

    fun delete(file: File) {
        // Reloading the list right after the delete keeps resources in step with the repository.
        repository.delete(file)
        refresh()
    }
}
