package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function1;

public final class AnnotationUtils {
    /**
     * The spans of text that overlap start..end (and pass the filter, if given), clipped to it and
     * moved to offsets from start; null for an empty slice or text without spans.
     */
    public static List<Range> slice(AnnotatedText text, int start, int end, Function1 filter) {
        if (start == end || text.spans == null) {
            return null;
        }
        ArrayList<Range> result = new ArrayList<>();
        for (Range range : text.spans) {
            boolean overlaps = Math.max(start, range.start) < Math.min(end, range.end);
            if (overlaps && (filter == null || Boolean.TRUE.equals(filter.invoke(range.item)))) {
                result.add(new Range(range.tag, Math.max(range.start, start) - start,
                        Math.min(range.end, end) - start, range.item));
            }
        }
        return result;
    }
}
