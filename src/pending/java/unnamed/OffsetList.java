/*
 * Read-only view over a range of another d0 list that indexes through an offset instead of
 * copying. subList builds a fresh view on the same source with combined offsets, so nested views
 * never chain.
 */
package unnamed;

import java.util.List;

public final class OffsetList extends x {
    public final d0 source;
    public final int offset;
    public final int size;

    public OffsetList(d0 source, int fromIndex, int toIndex) {
        super(0);
        this.source = source;
        this.offset = fromIndex;
        // Bounds are checked against the source's size before the view's size is set.
        je.Y(fromIndex, toIndex, source.a());
        this.size = toIndex - fromIndex;
    }

    @Override
    public final int a() {
        return this.size;
    }

    @Override
    public final Object get(int i) {
        je.W(i, this.size);
        return this.source.get(this.offset + i);
    }

    @Override
    public final List subList(int fromIndex, int toIndex) {
        je.Y(fromIndex, toIndex, this.size);
        d0 list = this.source;
        int offset = this.offset;
        // Example: on a view starting at 2, subList(1, 3) covers source indices 3 to 5.
        return new OffsetList(list, fromIndex + offset, offset + toIndex);
    }
}
