package unnamed;

import java.util.List;

/** Text with spans (Range) whose offsets point into it; spans may be null. */
public final class AnnotatedText implements CharSequence {
    public final String text;
    public final List<Range> spans;

    public AnnotatedText(String text, List<Range> spans) {
        this.text = text;
        this.spans = spans;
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

    @Override
    public String toString() {
        return text;
    }
}
