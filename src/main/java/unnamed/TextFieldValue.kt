package unnamed

/** A text field's text with its selection, packed by packRange. */
data class TextFieldValue(val styledText: AnnotatedText, val selection: Long) {
    val text: String get() = styledText.text
}

/** A selection from start to end (end may be before start): start in the high 32 bits, end below. */
fun packRange(start: Int, end: Int): Long = (start.toLong() shl 32) or (end.toLong() and 0xffffffffL)

/** Selection range helpers. */
object SelectionRanges {
    // Orders the two ends, so reversed selections work. For example, packRange(5, 2) gives start 2
    // and end 5.
    fun selectionStart(range: Long): Int = minOf((range shr 32).toInt(), range.toInt())

    fun selectionEnd(range: Long): Int = maxOf((range shr 32).toInt(), range.toInt())

    /** True for a collapsed selection (a cursor). */
    fun isEmpty(range: Long): Boolean = (range shr 32).toInt() == range.toInt()
}

/** A selection range handed around as an object. */
class SelectedRange(val packed: Long)

/**
 * substring throws if start is after end or either is outside the text, so callers clamp first.
 */
private fun slice(text: AnnotatedText, start: Int, end: Int) =
    AnnotatedText(text.text.substring(start, end), AnnotationUtils.slice(text, start, end, null))

/** Up to maxChars of the text before the selection, with its spans. */
fun textBeforeSelection(value: TextFieldValue, maxChars: Int): AnnotatedText {
    val start = SelectionRanges.selectionStart(value.selection)
    /**
     * Clamps at 0. For example, start 3 with maxChars 10 gives the range 0 to 3.
     */
    return slice(value.styledText, maxOf(0, start - maxChars), start)
}

/** Up to maxChars of the text after the selection, with its spans. */
fun textAfterSelection(value: TextFieldValue, maxChars: Int): AnnotatedText {
    val end = SelectionRanges.selectionEnd(value.selection)
    // Clamps at the text length, so a large maxChars is fine.
    return slice(value.styledText, end, minOf(value.text.length, end + maxChars))
}

/**
 * Empty for a collapsed selection (a cursor).
 */
fun selectedText(value: TextFieldValue): AnnotatedText =
    slice(value.styledText, SelectionRanges.selectionStart(value.selection), SelectionRanges.selectionEnd(value.selection))
