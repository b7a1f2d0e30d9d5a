/*
 * Compares a packed position with a packed range, reading each long as an upper and a lower 32-bit
 * int, and reports the outcome as a RangeResult pair of flags. The base range and the two offsets
 * are fixed per instance. They serve only to rebuild position and range for one nested check,
 * which runs with depth 0 and so never nests further.
 */
package unnamed;

public final class RangeResolver {

    public final DictCache cache;
    public final long baseRange;
    public final int lowOffset;
    public final int highOffset;

    public RangeResolver(DictCache dictCache, long baseRangeVal,
                         int highOffsetVal, int lowOffsetVal) {
        cache = dictCache;
        baseRange = baseRangeVal;
        highOffset = highOffsetVal;
        lowOffset = lowOffsetVal;
    }

    public final RangeResult resolveRange(boolean passthrough, int depth, long position,
                                          PackedIndex rangeList, int shift, int rawLen,
                                          int accum, boolean complement, boolean inclusive) {
        // maxLen becomes the nested call's rawLen, with accum reset to 0 there.
        int maxLen = rawLen + accum;

        if (rangeList == null) {
            return new RangeResult(true, true);
        }

        long rangePacked = rangeList.value;
        cache.getClass();

        // Lower halves are compared by subtraction, e.g. a position low of 10 against a range low
        // of 12 gives -2 and returns (true, true).
        if (shift >= Integer.MAX_VALUE || (int) (position & 0xFFFFFFFFL) - (int) (rangePacked & 0xFFFFFFFFL) < 0) {
            return new RangeResult(true, true);
        }

        // Depth 0 always yields (false, false) once the lower halves pass; otherwise the upper
        // halves decide, e.g. 8 against 5 gives 3 and the same result.
        if (depth == 0 || (depth < Integer.MAX_VALUE && (int) (position >> 32) - (int) (rangePacked >> 32) >= 0)) {
            return new RangeResult(false, false);
        }

        if (complement) {
            return new RangeResult(true, true);
        }

        // Recurse with adjusted position
        long adjustedPos = PackedIndex.pack((int) baseRange, (int) (position & 0xFFFFFFFFL) - lowOffset - accum);
        long adjustedRange = PackedIndex.pack((int) (rangePacked >> 32) - highOffset, (int) (rangePacked & 0xFFFFFFFFL));
        // With depth 0, the nested call returns (true, true) when the adjusted lower half is below
        // the range's lower half, and (false, false) otherwise; only its done flag is kept.
        RangeResult subResult = resolveRange(passthrough, 0, adjustedPos, new PackedIndex(adjustedRange), shift + 1, maxLen, 0, true, false);

        return new RangeResult(true, subResult.done);
    }

    public final OverflowInfo checkRange(RangeResult result, boolean passthrough,
                                         int depth, int position, int rangeStart, int rangeEnd) {
        if (!result.done) return null;

        cache.getClass();
        return null;
    }
}
