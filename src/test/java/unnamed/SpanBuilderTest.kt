package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class SpanBuilderTest {
    private val style = SpanStyle()

    @Test
    fun pushedStylesCoverTextUntilPopOrEnd() {
        val builder = AnnotatedStringBuilder()
        builder.append("ab")
        val outer = builder.pushStyle(style)
        builder.append("cd")
        builder.pushStyle(style)
        builder.append('e')
        builder.pop(outer)
        builder.append("f")
        builder.pushStyle(style)
        builder.append("g")
        val text = builder.toAnnotatedString()
        assertEquals("abcdefg", text.text)
        // The outer span opens at 2; pop(outer) at 5 also closes the inner span opened at 4; the
        // last span stays open until the end at 7.
        assertEquals(listOf(Range(style, 2, 5), Range(style, 4, 5), Range(style, 6, 7)), text.spans)
    }

    @Test
    fun appendedSpansMoveByPriorLengthAndSlicesClip() {
        val source = AnnotatedText("hello", listOf(Range("tag", 0, 3, "x")))
        val builder = AnnotatedStringBuilder(source)
        builder.append(source)
        builder.append(source, 2, 5)
        val text = builder.toAnnotatedString()
        assertEquals("hellohellollo", text.text)
        // The full copy shifts 0..3 by 5 to 5..8; the slice 2..5 clips it to 2..3, then shifts it
        // by 10 to 10..11.
        assertEquals(
            listOf(Range("tag", 0, 3, "x"), Range("tag", 5, 8, "x"), Range("tag", 10, 11, "x")),
            text.spans,
        )
    }

    @Test
    fun popPastOpenSpansFails() {
        val builder = AnnotatedStringBuilder()
        builder.pushStyle(style)
        // Only span 0 is open, so popping to index 1 fails.
        assertThrows(IllegalStateException::class.java) { builder.pop(1) }
    }
}
