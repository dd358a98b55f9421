/*
 * Recomposition callback that calls ProvideTextStyleColor again with the captured key, text style
 * holder and slot. It ignores the incoming change int and passes its stored flags with bit 1
 * forced on through ChangedFlags.update.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

public final class ContentWrapper implements BinaryFunction {
    public final long key;
    public final TextStyle holder;
    public final ContentSlot owner;
    public final short flags;

    public ContentWrapper(long key, TextStyle holder, ContentSlot owner, int flags) {
        this.key = key;
        this.holder = holder;
        this.owner = owner;
        // Stored as a short, so only the low 16 bits of the constructor value are kept.
        this.flags = (short) flags;
    }

    @Override
    public final Object apply2(Object o, Object o1) {
        Composer c = (Composer) o;
        ((Integer) o1).getClass();
        int updated = ChangedFlags.update(flags | 1);
        CanvasComposeKt.ProvideTextStyleColor(key, holder, owner, c, updated);
        return Unit.INSTANCE;
    }
}
