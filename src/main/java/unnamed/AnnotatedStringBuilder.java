/*
 * Builds a string together with tagged ranges over it. Plain appends grow only the text. Appending
 * an AnnotatedText also copies its ranges into spans, shifted by the text length before the
 * append. pushStyle opens a span at the current length, records it in both lists and returns its
 * position in openSpans; pop closes that span and any spans opened after it. toAnnotatedString
 * turns the text and the spans into a new AnnotatedText.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class AnnotatedStringBuilder implements Appendable {
    public final StringBuilder text;
    /**
     * Spans pushed but not yet popped, innermost last. Each entry is the same object as in spans,
     * so closing it here also updates the copy held in spans.
     */
    public final ArrayList openSpans;
    /**
     * Every span in the order it was added, whether closed or still open.
     */
    public final ArrayList spans;

    public AnnotatedStringBuilder() {
        this.text = new StringBuilder(16);
        this.openSpans = new ArrayList();
        this.spans = new ArrayList();
    }

    /**
     * Shifts each range by the length before the append: with 5 chars already held, a range 0..3
     * over the new text is stored as 5..8. A null span list adds only the text.
     */
    public final void appendAnnotated(AnnotatedText annotated) {
        StringBuilder sb = this.text;
        int length = sb.length();
        sb.append(annotated.text);
        List<Range> list = annotated.spans;
        if (list != null) {
            int size = list.size();
            for (int index = 0; index < size; index++) {
                Range range = list.get(index);
                Object item = range.item;
                AnnotatedSpan span = new AnnotatedSpan(range.tag, range.start + length, range.end + length, item);
                this.spans.add(span);
            }
        }
    }

    @Override
    public final Appendable append(CharSequence charSequence) {
        StringBuilder sb = this.text;
        // Copies ranges the same way as appendAnnotated, so an AnnotatedText passed through the
        // Appendable interface keeps its ranges; any other sequence adds text only.
        if (charSequence instanceof AnnotatedText) {
            AnnotatedText annotated = (AnnotatedText) charSequence;
            int length = sb.length();
            sb.append(annotated.text);
            List<Range> list = annotated.spans;
            if (list != null) {
                int size = list.size();
                for (int index = 0; index < size; index++) {
                    Range range = list.get(index);
                    Object item = range.item;
                    AnnotatedSpan span = new AnnotatedSpan(range.tag, range.start + length, range.end + length, item);
                    this.spans.add(span);
                }
            }
            return this;
        }
        sb.append(charSequence);
        return this;
    }

    @Override
    public final Appendable append(char c) {
        this.text.append(c);
        return this;
    }

    @Override
    public final Appendable append(CharSequence charSequence, int start, int end) {
        StringBuilder sb = this.text;
        if (charSequence instanceof AnnotatedText) {
            AnnotatedText annotated = (AnnotatedText) charSequence;
            int length = sb.length();
            sb.append(annotated.text, start, end);
            // Only spans from the slice start..end are taken, shifted by the prior length.
            List<Range> slice = AnnotationUtils.slice(annotated, start, end, null);
            if (slice != null) {
                int size = slice.size();
                for (int index = 0; index < size; index++) {
                    Range range = slice.get(index);
                    Object item = range.item;
                    AnnotatedSpan span = new AnnotatedSpan(range.tag, range.start + length, range.end + length, item);
                    this.spans.add(span);
                }
            }
            return this;
        }
        sb.append(charSequence, start, end);
        return this;
    }

    /**
     * Closes every open span from index upward, setting each end to the current text length.
     * index must be below the open count: with 3 open and index = 1, two spans are closed.
     */
    public final void pop(int index) {
        ArrayList arrayList = this.openSpans;
        if (index >= arrayList.size()) {
            Preconditions.throwIllegalState(index + " should be less than " + arrayList.size());
        }
        while (arrayList.size() - 1 >= index) {
            if (arrayList.isEmpty()) {
                Preconditions.throwIllegalState("Nothing to pop.");
            }
            ((AnnotatedSpan) arrayList.remove(arrayList.size() - 1)).end = this.text.length();
        }
    }

    public final int pushStyle(SpanStyle style) {
        // The span starts at the current length; its end is set later by pop.
        AnnotatedSpan span = new AnnotatedSpan(style, this.text.length(), 0, 12);
        ArrayList arrayList = this.openSpans;
        arrayList.add(span);
        this.spans.add(span);
        // This index is what pop expects in order to close this span and any span opened after it.
        return arrayList.size() - 1;
    }

    public final AnnotatedText toAnnotatedString() {
        StringBuilder sb = this.text;
        String text = sb.toString();
        ArrayList arrayList = this.spans;
        ArrayList ranges = new ArrayList(arrayList.size());
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            // Each span is converted with the current text length handed to toRange.
            ranges.add(((AnnotatedSpan) arrayList.get(i)).toRange(sb.length()));
        }
        return new AnnotatedText(text, ranges);
    }

    public AnnotatedStringBuilder(AnnotatedText annotated) {
        this();
        appendAnnotated(annotated);
    }
}
