/*
 * A shared measurer that inserts one value into the my1 slot table just after the group at a given
 * anchor, then restores the table's current slot position. When the value is an IndexedHolder, it
 * is also added to the pending and tracked lists of the layout constraints. slots.n must be zero
 * beforehand.
 */
package unnamed;

public final class AppendSlotOp extends BaseMeasurer {
    public static final AppendSlotOp INSTANCE = new AppendSlotOp(0, 2, 1);

    @Override
    public final void layout(Scope scope, ListEditor listEditor, my1 slots, LayoutConstraints layoutConstraints, Options options) {
        ViewportInfo anchor = (ViewportInfo) scope.get(0);
        Object value = scope.get(1);
        if (value instanceof IndexedHolder) {
            layoutConstraints.pending.insert((IndexedHolder) value);
            layoutConstraints.tracked.add((IndexedHolder) value);
        }
        // Appending is refused while slots.n is non-zero, and wt.a is called with the reason.
        if (slots.n != 0) {
            wt.a("Can only append a slot if not current inserting");
        }
        int currentSlot = slots.i;
        int currentSlotEnd = slots.j;
        int anchorIndex = slots.c(anchor);
        int groupEnd = slots.q(anchorIndex + 1);
        int slot = slots.f(slots.b, groupEnd);
        // i and j are moved to the new slot only for the w call, then set back to the saved
        // position below.
        slots.i = slot;
        slots.j = slot;
        slots.w(1, anchorIndex);
        // Shift the saved position when the new slot was inserted before it.
        if (currentSlot >= slot) {
            // For example, a saved position of 5 with the new value placed at slot 3 becomes 6, so
            // it still points at the same entry.
            currentSlot++;
            currentSlotEnd++;
        }
        slots.c[slot] = value;
        slots.i = currentSlot;
        slots.j = currentSlotEnd;
    }

    public AppendSlotOp(int first, int second, int third) {
        super(first, second, third);
    }
}
