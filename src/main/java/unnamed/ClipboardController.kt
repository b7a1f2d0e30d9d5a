package unnamed

import android.content.ClipboardManager
import android.view.textclassifier.TextClassification
import android.view.textclassifier.TextClassificationManager
import android.view.textclassifier.TextClassifier
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import android.widget.EditText
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

/**
 * A text field's selection manager: holds the field's value, hands each new one to onValueChange,
 * and carries the clipboard and selection-menu hooks that ClipboardPasteJob acts on.
 */
class ClipboardController(private var value: TextFieldValue, private val onValueChange: (TextFieldValue) -> Unit) {
    var clipboardSource: PlatformClipboard? = null
    var selectionBehaviors: SelectionBehaviors? = null
    var nodeCallback: TextFieldNodeCallback? = null
    var editable = true
    var handleState = SelectionHandleMode.None
    val undoState = UndoState()

    /** The clipboard entry the selection menu offers to paste, read by refreshSelection. */
    var clipEntry: ClipboardData? = null

    fun current() = value

    fun isEditing() = editable

    fun submit(newValue: TextFieldValue) {
        value = newValue
        onValueChange(newValue)
    }

    fun setHandleMode(mode: SelectionHandleMode) {
        handleState = mode
    }

    fun refreshSelection() {
        clipEntry = clipboardSource?.owner?.manager?.primaryClip?.let { ClipboardData(it) }
    }

    /** The field's text with its selection. */
    fun selectedTextWithRange() = Pair(value.text, SelectedRange(value.selection))

    companion object {
        fun createValue(text: AnnotatedText, selection: Long) = TextFieldValue(text, selection)
    }
}

/** Cuts (type 1) or pastes (type 2) in an EditText through ClipboardPasteJob, on its text and selection. */
fun clipboardJob(edit: EditText, type: Int) {
    val value = TextFieldValue(AnnotatedText(edit.text.toString()), packRange(edit.selectionStart, edit.selectionEnd))
    val controller = ClipboardController(value) { edit.setText(it.text); edit.setSelection(it.selection.toInt()) }
    controller.clipboardSource = PlatformClipboard(ClipboardOwner(edit.context.getSystemService(ClipboardManager::class.java)!!))
    runBlocking { ClipboardPasteJob(controller, type).invoke(null) }
}

enum class SelectionHandleMode { None }

class UndoState {
    /** The next value change starts a new undo step. */
    var forceNextSnapshot = false
}

/**
 * The platform's selection hooks: text is classified on context, so the selection menu can offer
 * the actions that fit the selected text.
 */
class SelectionBehaviors(val context: CoroutineContext, val classifiers: TextClassificationManager) {
    var classifier: TextClassifier? = null
    var classification: TextClassification? = null
}

suspend fun runWithContext(context: CoroutineContext, block: suspend () -> Unit) = withContext(context) { block() }

/**
 * Takes the text classifier on first use and keeps it, then runs the menu task with it. Here and in
 * SelectionMenuTask, completion and kind are the compiled lambda's continuation and class id.
 */
class BehaviorTask(
    private val behaviors: SelectionBehaviors,
    private val task: SelectionMenuTask,
    completion: Continuation<Unit>?,
    kind: Int
) : suspend () -> Unit {
    override suspend fun invoke() {
        val classifier = behaviors.classifier ?: behaviors.classifiers.textClassifier
        behaviors.classifier = classifier
        task.run(classifier)
    }
}

/** Classifies the selected part of text for the menu. */
class SelectionMenuTask(
    private val behaviors: SelectionBehaviors,
    private val text: String,
    private val range: Long,
    completion: Continuation<Unit>?,
    kind: Int
) {
    fun run(classifier: TextClassifier) {
        val start = SelectionRanges.selectionStart(range)
        val end = SelectionRanges.selectionEnd(range)
        behaviors.classification = classifier.classifyText(text, start, end, null)
    }
}
