package unnamed;

import java.util.Collections;
import java.util.List;

/** Text with spans (Range) whose offsets point into it; spans may be null. */
public final class AnnotatedText implements CharSequence {
    public final String text;
    public final List<Range> spans;

    public AnnotatedText(String text, List<Range> spans) {
        this.text = text;
        this.spans = spans;
    }

    public AnnotatedText(String text) {
        this(text, null);
    }

    @Override
    public int length() {
        return text.length();
    }

    @Override
    public char charAt(int index) {
        return text.charAt(index);
    }

    @Override
    public CharSequence subSequence(int start, int end) {
        return text.subSequence(start, end);
    }

    // Null spans and no spans are the same text.
    @Override
    public boolean equals(Object o) {
        return o instanceof AnnotatedText && text.equals(((AnnotatedText) o).text)
                && spansOrEmpty().equals(((AnnotatedText) o).spansOrEmpty());
    }

    @Override
    public int hashCode() {
        return 31 * text.hashCode() + spansOrEmpty().hashCode();
    }

    private List<Range> spansOrEmpty() {
        return spans == null ? Collections.emptyList() : spans;
    }

    @Override
    public String toString() {
        return text;
    }
}
