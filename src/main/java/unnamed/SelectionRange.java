/*
 * Holds start and end indices in gd1 cells and keeps in scroll a window of indices around the
 * start, recomputed only when the start moves.
 */
package unnamed;

public final class SelectionRange {
    public final ft0 scroll;
    public final gd1 start;
    public final gd1 end;
    public Object pending;
    public boolean dirty;

    public SelectionRange(int i, int i2) {
        this.start = new gd1(i);
        this.end = new gd1(i2);
        this.scroll = new ft0(i);
    }

    public final void setRange(int i, int i2) {
        // A negative index is only logged; the update still goes ahead.
        if (!(((float) i) >= 0.0f)) {
            Logger2.a("Index should be non-negative (" + i + ")");
        }
        this.start.h(i);
        ft0 nearestRange = this.scroll;
        if (i != nearestRange.f) {
            nearestRange.f = i;
            // Range around the index, aligned to blocks of 30.
            int i3 = (i / 30) * 30;
            // Example: i = 250 gives block 240 and range 140..370; i = 75 gives 60 and range
            // 0..190, with the lower end clamped at 0.
            IntRange2 op = StateFactory.range(Math.max(i3 - 100, 0), i3 + 130);
            nearestRange.e.setValue(op);
        }
        this.end.h(i2);
    }
}
