package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.os.Parcel
import android.text.Annotation
import android.text.SpannableString
import android.text.Spanned
import android.util.Base64
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TextEditingTest {
    private val clipboard =
        RuntimeEnvironment.getApplication().getSystemService(ClipboardManager::class.java)!!

    /**
     * Builds a field that ignores value callbacks and cuts and pastes through the Robolectric
     * system clipboard.
     */
    private fun controller(text: String, selection: Long, spans: List<Range>? = null) =
        ClipboardController(TextFieldValue(AnnotatedText(text, spans), selection)) {}.also {
            it.clipboardSource = PlatformClipboard(ClipboardOwner(clipboard))
        }

    private fun clipText() = clipboard.primaryClip!!.getItemAt(0).text.toString()

    @Test
    fun cutThenPasteMovesTheSelectionAndItsStyleThroughTheClipboard() = runBlocking {
        val style = SpanStyle(
            Color(0xff00ff00L), PackedUnit(1, 14f), FontWeight.Bold, FontSlant(1), SynthesisFlags(65535),
            null, "smcp", PackedUnit(2, 0.1f), BaselineOffset(0.5f), GeometricTransform(1.5f, 0.2f), null,
            Color(0x20L), Decoration(3), ShadowSpec(2f, Color(0x30L), 0x3F800000BF800000L)
        )
        // The selection 6..3 is given end first. The cut still takes "-12" (offsets 3 to 6) and
        // leaves the cursor at 3, and the styled "12" at 4..6 goes with it.
        val field = controller("key-1234", packRange(6, 3), listOf(Range(style, 4, 6)))
        ClipboardPasteJob(field, 1).invoke(null)
        assertEquals(TextFieldValue(AnnotatedText("key34"), packRange(3, 3)), field.current())
        assertEquals("-12", clipText())

        // Collapsing the selection to 0 makes the paste insert at the start, so the style lands on
        // 1..3.
        field.submit(TextFieldValue(field.current().styledText, packRange(0, 0)))
        ClipboardPasteJob(field, 2).invoke(null)
        assertEquals(TextFieldValue(AnnotatedText("-12key34", listOf(Range(style, 1, 3))), packRange(3, 3)), field.current())
        assertTrue(field.undoState.forceNextSnapshot)
    }

    @Test
    fun cutNeedsASelectionAndEditingAndPasteNeedsEditing() = runBlocking {
        clipboard.setPrimaryClip(ClipData.newPlainText("plain text", "old"))
        val cursor = controller("key", packRange(1, 1))
        ClipboardPasteJob(cursor, 1).invoke(null)
        // cursor has no selection and readOnly cannot be edited, so none of these three jobs may
        // change the text or the clipboard.
        val readOnly = controller("key", packRange(0, 3)).also { it.editable = false }
        ClipboardPasteJob(readOnly, 1).invoke(null)
        ClipboardPasteJob(readOnly, 2).invoke(null)
        assertEquals("old", clipText())
        assertEquals("key", cursor.current().text)
        assertEquals("key", readOnly.current().text)

        // Without a clipboard, the cut still deletes the selected "k".
        val noClipboard = controller("key", packRange(0, 1)).also { it.clipboardSource = null }
        ClipboardPasteJob(noClipboard, 1).invoke(null)
        assertEquals("ey", noClipboard.current().text)
    }

    @Test
    fun pasteDecodesOnlySpanStyleAnnotationsUpToATruncatedValue() = runBlocking {
        val parcel = Parcel.obtain()
        parcel.writeByte(99) // unknown tag, skipped
        parcel.writeByte(2)
        parcel.writeByte(1)
        parcel.writeFloat(14f)
        parcel.writeByte(1)
        parcel.writeInt(7) // a colour needs 8 bytes: decoding ends here
        val pasted = SpannableString("ab")
        val encoded = Base64.encodeToString(parcel.marshall(), Base64.DEFAULT)
        pasted.setSpan(Annotation("androidx.compose.text.SpanStyle", encoded), 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // This is the same data under another key. Only the SpanStyle annotation is decoded, so
        // there is one span over 0..2.
        pasted.setSpan(Annotation("other", encoded), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        clipboard.setPrimaryClip(ClipData.newPlainText("plain text", pasted))
        val field = controller("", packRange(0, 0))
        ClipboardPasteJob(field, 2).invoke(null)
        // Only the font size, decoded before the truncated colour, survives.
        val style = SpanStyle(fontSize = PackedUnit(1, 14f))
        assertEquals(TextFieldValue(AnnotatedText("ab", listOf(Range(style, 0, 2))), packRange(2, 2)), field.current())
    }

    @Test
    fun semanticsElementKeepsEqualNodesAndInvalidatesOnItsChanges() {
        val manager = controller("key", packRange(0, 0))
        val mapping = object : OffsetMapping {}
        val transformed = TransformedText(AnnotatedText("key"), mapping)
        val state = TextFieldState()
        val focus = FocusRequester()
        fun element(
            value: TextFieldValue = manager.current(),
            enabled: Boolean = true,
            ime: ImeOptions = ImeOptions(true, 7),
            fieldState: TextFieldState = state,
            owner: ClipboardController = manager,
        ) = CoreTextFieldSemanticsModifier(transformed, value, fieldState, false, enabled, mapping, owner, ime, focus)

        val node = element().create()
        assertSame(node, manager.nodeCallback!!.node)
        // Equal arguments must give equal elements and hashes; a different TextFieldState alone
        // breaks equality.
        assertEquals(element(), element())
        assertEquals(element().hashCode(), element().hashCode())
        assertNotEquals(element(), element(fieldState = TextFieldState()))

        // A new text with the cursor at its end leaves semantics valid.
        element(value = TextFieldValue(AnnotatedText("keys"), packRange(4, 4))).update(node)
        assertFalse(node.semanticsInvalid)
        val changes = listOf(
            element(enabled = false),
            element(ime = ImeOptions(true, 6)),
            element(value = TextFieldValue(AnnotatedText("key"), packRange(0, 2))),
        )
        for (changed in changes) {
            // Each change starts from the base element with the flag cleared, so each change must
            // invalidate on its own.
            element().update(node)
            node.semanticsInvalid = false
            changed.update(node)
            assertTrue(node.semanticsInvalid)
        }

        val other = controller("key", packRange(0, 0))
        // Updating with another controller moves the node callback to that controller.
        element(owner = other).update(node)
        assertSame(node, other.nodeCallback!!.node)
    }
}
