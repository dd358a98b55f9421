package unnamed;

import androidx.compose.runtime.Composer;

/**
 * The restart of ContentSlot.render: when its scope is invalidated, the slot renders again in the
 * same scope, with the caller's changed bits marked as forced (bit 1).
 */
public final class ContentSlotUpdate implements BinaryFunction {
    public final ContentSlot slot;
    public final SlotScope scope;
    public final int changed;
    public final int kind;

    public ContentSlotUpdate(ContentSlot slot, SlotScope scope, int changed, int kind) {
        this.slot = slot;
        this.scope = scope;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object apply2(Object composer, Object changedValue) {
        ((Integer) changedValue).getClass();
        this.slot.render(this.scope, (Composer) composer, ChangedFlags.update(this.changed | 1));
        return rb2.a;
    }
}
