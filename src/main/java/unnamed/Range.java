/*
 * Immutable tagged span from start to end that carries an arbitrary item, with value equality over
 * all four fields. The constructor accepts equal bounds, so (5, 5) is valid, and rejects a start
 * above the end. copy always keeps the start and tag and picks the item and end by mask bits.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class Range {
    public final Object item;
    public final int start;
    public final int end;
    public final String tag;

    public Range(final String tag, final int start, final int end, final Object item) {
        this.item = item;
        this.start = start;
        this.end = end;
        this.tag = tag;

        // The check runs after the fields are assigned, so a reversed range is rejected before any
        // caller can obtain it.
        if (!(start <= end)) {
            Preconditions.throwIllegalArgument("Reversed range is not supported");
        }
    }

    public Range(final Object item, final int start, final int end) {
        this("", start, end, item);
    }

    // Bit 1 of the mask keeps this range's item, bit 4 keeps its end
    public static Range copy(Range range, RangeItem item, int end, int mask) {
        // Example: copy(r, x, 9, 4) uses x as the item, because bit 1 is clear, and keeps r.end,
        // because bit 4 is set.
        Object newItem = (mask & 1) != 0 ? range.item : item;
        int start = range.start;
        int newEnd = (mask & 4) != 0 ? range.end : end;
        String tag = range.tag;

        // The constructor rechecks the bounds, so an explicit end below range.start throws here.
        return new Range(tag, start, newEnd, newItem);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Range)) {
            return false;
        }
        Range range = (Range) o;
        if (!Intrinsics.areEqual(this.item, range.item)) {
            return false;
        }
        if (this.start != range.start) {
            return false;
        }
        if (this.end != range.end) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tag, range.tag)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Object obj = this.item;
        // A null item counts as 0. Start and end are folded in with multiplier 31 through
        // StringUtil.hashMix, and the tag's hash is added last.
        int result = (obj == null ? 0 : obj.hashCode()) * 31;
        int result2 = StringUtil.hashMix(this.start, result, 31);
        int result3 = StringUtil.hashMix(this.end, result2, 31);
        return this.tag.hashCode() + result3;
    }

    @Override
    public final String toString() {
        return "Range(item=" + this.item + ", start=" + this.start + ", end=" + this.end + ", tag=" + this.tag + ")";
    }
}
