package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * The ranges of an annotated text that fall within a part of it: a(text, start, end, predicate)
 * gives each range of text (a TaggedRange, made as la) that meets start..end and whose item passes the predicate (all pass
 * without one), clipped to start..end and moved so that start is 0; null when there is none.
 */
public final class na {
    private na() {
    }

    public static List a(ma text, int start, int end, Function1 predicate) {
        if (start > end) {
            throw new IllegalArgumentException("start (" + start + ") should be less than or equal to end (" + end + ")");
        }
        List ranges = text.e;
        if (ranges == null) {
            return null;
        }
        ArrayList result = new ArrayList(ranges.size());
        for (int i = 0; i < ranges.size(); i++) {
            TaggedRange range = (TaggedRange) ranges.get(i);
            if (!intersects(start, end, range.start, range.end)) {
                continue;
            }
            if (predicate != null && !Boolean.TRUE.equals(predicate.invoke(range.item))) {
                continue;
            }
            int rangeStart = Math.max(start, Math.min(range.start, end)) - start;
            int rangeEnd = Math.max(start, Math.min(range.end, end)) - start;
            result.add(new la(range.item, rangeStart, rangeEnd, range.tag));
        }
        return result.isEmpty() ? null : result;
    }

    /** Whether two ranges meet; an empty range meets a range that holds its position. */
    private static boolean intersects(int lStart, int lEnd, int rStart, int rEnd) {
        return (lStart < rEnd && rStart < lEnd)
                || (lStart == lEnd && rStart <= lStart && lStart <= rEnd)
                || (rStart == rEnd && lStart <= rStart && rStart <= lEnd);
    }
}
