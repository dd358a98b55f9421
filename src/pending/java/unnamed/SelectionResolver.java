package unnamed;

import java.util.ArrayList;

public final class SelectionResolver {
    public final DrawScope2 drawScope;
    public final long endOffset;
    public final boolean enabled;
    public final ArrayList entries;
    public int firstIndex;
    public int lastIndex;
    public final IndexMap map;
    public int pivotIndex;
    public final boolean reversed;
    public final Selection2 selection;
    public final long startOffset;
    public final Boundary boundary;
    public final SwitchComparator comparator;

    public SelectionResolver(long j, long j2, DrawScope2 drawScope2, boolean z, Selection2 selection2, Boundary boundary, SwitchComparator switchComparator, boolean z2) {
        this.startOffset = j;
        this.endOffset = j2;
        this.drawScope = drawScope2;
        this.reversed = z;
        this.selection = selection2;
        this.boundary = boundary;
        this.comparator = switchComparator;
        this.enabled = z2;
        // All three indices start at -1, which means unset.
        boolean assertionsOff = MapDefaults.$assertionsOff;
        this.map = new IndexMap(6, (byte) 1);
        this.entries = new ArrayList();
        this.firstIndex = -1;
        this.lastIndex = -1;
        this.pivotIndex = -1;
    }

    /**
     * An index other than -1 is returned unchanged. For -1, the lookup on the smaller line gives
     * pivot-1 for 0 and pivot for 1; for 2 the index stays -1. Any other value reports a failure
     * and falls back to 0.
     */
    public final int resolveIndex(int i, int startLine, int endLine) {
        if (i == -1) {
            int previousIndex = JsonHelper.previousIndex(MathUtils.min(startLine, endLine));
            if (previousIndex != 0) {
                if (previousIndex != 1) {
                    if (previousIndex != 2) {
                        ErrorReporter.fail();
                        i = 0;
                    }
                } else {
                    i = this.pivotIndex;
                }
            } else {
                i = this.pivotIndex - 1;
            }
        }
        return i;
    }
}
