/*
 * Returns one slot of the owner's slots, picked by kind: root as Cursor2 for kind 0 and for any
 * unknown kind, layout for 1, and scroll for 2.
 */
package unnamed;

import androidx.compose.foundation.ScrollState;

public final class ChildSelector implements Action {
    public final byte kind;
    public final SlotHolder owner;

    public ChildSelector(SlotHolder slotHolder, byte b) {
        this.kind = b;
        this.owner = slotHolder;
    }

    @Override // unnamed.Action
    public final Object run() {
        // Each cast throws ClassCastException if the slot holds a non-null value of another type.
        switch (this.kind) {
            case 0:
                return (Cursor2) this.owner.slots.root;
            case 1:
                return (LayoutState) this.owner.slots.layout;
            case 2:
                return (ScrollState) this.owner.slots.scroll;
            default:
                return (Cursor2) this.owner.slots.root;
        }
    }
}
