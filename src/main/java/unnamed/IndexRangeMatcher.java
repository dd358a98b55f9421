/*
 * Finds the range that holds a target index. filter is called once per range: it returns true to
 * keep scanning while ranges end at or before the target, and it stores the range and returns
 * false once a range contains the target.
 */
package unnamed;

public final class IndexRangeMatcher implements TextFilter {
    /**
     * Both stay -1 until a range containing the target is seen.
     */
    public int matchStart = -1;
    public int matchEnd = -1;
    /** matchEnd under the name the next-boundary lookup reads. */
    public int c = -1;
    public final int target;

    public IndexRangeMatcher(int target) {
        this.target = target;
    }

    @Override
    public final Object getValue() {
        return this;
    }

    @Override
    public final boolean filter(CharSequence charSequence, int start, int end, GlyphRun state) {
        int target = this.target;
        // With target 5, range 0..5 returns true because its end is exclusive; range 5..9 then
        // stores 5 and 9.
        if (start <= target && target < end) {
            this.matchStart = start;
            this.matchEnd = end;
            this.c = end;
            return false;
        }
        if (end <= target) {
            return true;
        }
        return false;
    }
}
