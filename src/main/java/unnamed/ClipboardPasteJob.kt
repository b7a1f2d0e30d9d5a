/*
 * Carries out one clipboard action on an editing controller, chosen by an integer code: cut,
 * paste, or a selection menu action. Paste reads the first item of the primary clip and rebuilds
 * styled text from Annotation spans whose key names a serialized span style. Each value is
 * Base64-decoded into a Parcel and read as tagged fields. The result is spliced between the text
 * before and after the selection. Cut removes the selected range, submits the shorter value, and
 * only then writes the removed text to the clipboard. Both edits collapse the selection to a
 * cursor, hide selection handles and set the undo snapshot flag after submitting.
 */
package unnamed

import android.content.ClipData
import android.os.Parcel
import android.text.Annotation
import android.text.Spanned
import android.util.Base64

/**
 * Holds the controller whose current value, selection and clipboard source every action reads, and
 * the fixed action code that invoke dispatches on.
 */
internal class ClipboardPasteJob(
    private val controller: ClipboardController,
    private val type: Int
) {
    // type 0 runs the selection action, 1 cuts, any other value pastes
    suspend fun invoke(position: Any?) {
        when (type) {
            0 -> runSelectionAction()
            1 -> runCut()
            else -> runPaste()
        }
    }

    /**
     * Returns without change when there is no clipboard source or no primary clip, or when the
     * first item has no text; plain, unstyled text becomes an AnnotatedText with no ranges.
     */
    suspend fun runPaste() {
        val clipManager = controller.clipboardSource ?: return
        val primaryClip: ClipData? = clipManager.owner.manager.primaryClip
        val data = if (primaryClip != null) ClipboardData(primaryClip) else null
        if (data == null) return
        // Only the first clip item is read; any further items are ignored.
        val item = data.clip.getItemAt(0)
        val text = item?.text

        // spans insertion
        val paste: AnnotatedText? = if (text == null) {
            null
        } else if (text !is Spanned) {
            AnnotatedText(text.toString())
        } else {
            val spanned = text
            // Only Annotation spans are collected here, so other span kinds on the clipboard text
            // are not carried into the paste.
            val spans = spanned.getSpans(0, spanned.length, Annotation::class.java)
            val ranges = ArrayList<Range>()

            for (annotation in spans) {
                // Annotations with any other key are skipped, so a Spanned text without matching
                // ones ends up with no style ranges.
                if (annotation.key != "androidx.compose.text.SpanStyle") continue
                val start = spanned.getSpanStart(annotation)
                val end = spanned.getSpanEnd(annotation)
                val spanValue = annotation.value
                val decoder = SpanDecoder()
                val parcel = Parcel.obtain()
                decoder.parcel = parcel
                // The decoded bytes are copied into the parcel before any value is read.
                val bytes = Base64.decode(spanValue, Base64.DEFAULT)
                parcel.unmarshall(bytes, 0, bytes.size)
                // Rewinds to offset zero so the reads below start at the first tag byte that
                // unmarshall wrote.
                parcel.setDataPosition(0)
                val input = decoder.parcel

                // Fields that the payload never sets keep these unspecified or null defaults;
                // background starts as the unspecified color and letter spacing as the unspecified
                // unit.
                var color = Color.Unspecified
                var fontSize = PackedUnit.Unspecified
                var background = color
                var letterSpacing = fontSize
                var weight: FontWeight? = null
                var slant: FontSlant? = null
                var synthesis: SynthesisFlags? = null
                var featureSettings: String? = null
                var baselineShift: BaselineOffset? = null
                var transform: GeometricTransform? = null
                var decoration: Decoration? = null
                var shadow: ShadowSpec? = null

                // each entry is a tag byte followed by its value; a truncated value ends decoding
                while (input.dataAvail() > 1) {
                    // The loop needs more than one byte left, so a lone trailing tag byte is never
                    // read. Each branch checks the remaining byte count against its value size
                    // before reading, for example 8 for a color and 5 for a unit. A break leaves
                    // the whole loop and keeps the fields decoded so far.
                    when (input.readByte().toInt()) {
                        1 -> {
                            if (input.dataAvail() >= 8) color = decoder.readColor() else break
                        }
                        2 -> {
                            if (input.dataAvail() >= 5) fontSize = decoder.readUnit() else break
                        }
                        3 -> {
                            if (input.dataAvail() >= 4) weight = FontWeight(input.readInt()) else break
                        }
                        4 -> {
                            if (input.dataAvail() >= 1) {
                                val styleByte = input.readByte().toInt()
                                // Only byte 1 gives slant 1; any other byte gives 0.
                                slant = FontSlant(if (styleByte == 1) 1 else 0)
                            } else {
                                break
                            }
                        }
                        5 -> {
                            if (input.dataAvail() >= 1) {
                                val synthesisByte = input.readByte().toInt()
                                // Maps the stored byte to a flag value; unknown bytes give 0, the
                                // same as byte 0.
                                val flags = when (synthesisByte) {
                                    0 -> 0
                                    1 -> 65535
                                    3 -> 2
                                    2 -> 1
                                    else -> 0
                                }
                                synthesis = SynthesisFlags(flags)
                            } else {
                                break
                            }
                        }
                        // Unlike the other tags, no remaining byte count is checked before this
                        // read.
                        6 -> featureSettings = input.readString()
                        7 -> {
                            if (input.dataAvail() >= 5) letterSpacing = decoder.readUnit() else break
                        }
                        8 -> {
                            if (input.dataAvail() >= 4) baselineShift = BaselineOffset(input.readFloat()) else break
                        }
                        9 -> {
                            if (input.dataAvail() >= 8) {
                                val scaleX = input.readFloat()
                                val skewX = input.readFloat()
                                transform = GeometricTransform(scaleX, skewX)
                            } else {
                                break
                            }
                        }
                        10 -> {
                            if (input.dataAvail() >= 8) background = decoder.readColor() else break
                        }
                        11 -> {
                            if (input.dataAvail() < 4) break
                            // Bit 1 marks underline and bit 2 line-through. For example, mask 3
                            // sets both and yields one Decoration whose mask ORs the two
                            // constants, while mask 0 yields None.
                            val mask = input.readInt()
                            val lineThrough = (mask and 2) != 0
                            val underline = (mask and 1) != 0
                            decoration = if (lineThrough && underline) {
                                val parts = listOf(Decoration.LineThrough, Decoration.Underline)
                                var combined = 0
                                for (part in parts) {
                                    combined = combined or part.mask
                                }
                                Decoration(combined)
                            } else if (lineThrough) {
                                Decoration.LineThrough
                            } else if (underline) {
                                Decoration.Underline
                            } else {
                                Decoration.None
                            }
                        }
                        12 -> {
                            // Needs 20 bytes: 8 for the color, then 4 each for offset x, offset y
                            // and blur radius, in that order.
                            if (input.dataAvail() >= 20) {
                                val shadowColor = decoder.readColor()
                                val offsetX = input.readFloat()
                                val offsetY = input.readFloat()
                                // Packs the raw bits of the two offset floats into one Long, with
                                // x in the high 32 bits and y in the low 32; the mask stops y's
                                // sign from filling the high half.
                                val offset = (offsetX.toRawBits().toLong() shl 32) or
                                        (offsetY.toRawBits().toLong() and 0xffffffffL)
                                val blurRadius = input.readFloat()
                                shadow = ShadowSpec(blurRadius, shadowColor, offset)
                            } else {
                                break
                            }
                        }
                        // unknown tags are skipped
                        else -> {}
                    }
                }
                // The two null arguments are never set by this decoder.
                val style = SpanStyle(
                    color, fontSize, weight, slant, synthesis, null, featureSettings, letterSpacing,
                    baselineShift, transform, null, background, decoration, shadow
                )
                // The range keeps the annotation's start and end within the clipboard text, not
                // positions in the editor.
                ranges.add(Range(style, start, end))
            }
            // A Spanned text with no matching annotations gets null instead of an empty list.
            AnnotatedText(text.toString(), if (ranges.isEmpty()) null else ranges)
        }

        // The paste is dropped when nothing was read or the controller is not editing. The new
        // text is built as before plus paste plus after, so any selected range is replaced.
        if (paste != null && controller.isEditing()) {
            val before = textBeforeSelection(controller.current(), controller.current().styledText.text.length)
            val withPasteBuilder = AnnotatedStringBuilder(before)
            withPasteBuilder.append(paste)
            val withPaste = withPasteBuilder.toAnnotatedString()
            val after = textAfterSelection(controller.current(), controller.current().styledText.text.length)
            val fullBuilder = AnnotatedStringBuilder(withPaste)
            fullBuilder.append(after)
            val replaced = fullBuilder.toAnnotatedString()
            val start = SelectionRanges.selectionStart(controller.current().selection)
            // The cursor lands right after the pasted text; for example, a selection starting at 4
            // and a 5-character paste put it at 9.
            val cursor = paste.text.length + start
            controller.submit(ClipboardController.createValue(replaced, packRange(cursor, cursor)))
            controller.setHandleMode(SelectionHandleMode.None)
            controller.undoState.forceNextSnapshot = true
        }
    }

    /**
     * Refreshes the selection first so the text and range read next match the current state. It
     * returns when there is no selection, no behaviors, or when the text or range is empty;
     * otherwise it runs a menu task on the behaviors' context.
     */
    suspend fun runSelectionAction() {
        controller.refreshSelection()
        val selection = controller.selectedTextWithRange() ?: return
        val selectedText = selection.first
        val range = selection.second.packed
        val behaviors = controller.selectionBehaviors ?: return
        if (selectedText.isEmpty() || SelectionRanges.isEmpty(range)) return
        val menuTask = SelectionMenuTask(behaviors, selectedText, range, null, 3)
        runWithContext(behaviors.context, BehaviorTask(behaviors, menuTask, null, 9))
    }

    /**
     * Only a non-empty selection is cut, and only while editing. The clipboard is written after
     * the text is removed and only when a clipboard source exists, so without one the text is
     * removed but not copied.
     */
    suspend fun runCut() {
        var cutText: AnnotatedText? = null
        if (!SelectionRanges.isEmpty(controller.current().selection) && controller.isEditing()) {
            cutText = selectedText(controller.current())
            val before = textBeforeSelection(controller.current(), controller.current().styledText.text.length)
            val after = textAfterSelection(controller.current(), controller.current().styledText.text.length)
            val builder = AnnotatedStringBuilder(before)
            builder.append(after)
            val trimmed = builder.toAnnotatedString()
            // The cursor collapses to the old selection start; for example, cutting 3..7 leaves it
            // at 3.
            val start = SelectionRanges.selectionStart(controller.current().selection)
            val updated = ClipboardController.createValue(trimmed, packRange(start, start))
            controller.submit(updated)
            controller.setHandleMode(SelectionHandleMode.None)
            controller.undoState.forceNextSnapshot = true
        }
        if (cutText != null) {
            val clipManager = controller.clipboardSource
            if (clipManager != null) {
                val entry = toClipEntry(cutText)
                clipManager.owner.manager.setPrimaryClip(entry.clip)
            }
        }
    }
}
