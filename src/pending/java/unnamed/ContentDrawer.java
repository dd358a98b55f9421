/*
 * When called with a Composer, replays AppDispatchers.render with the captured modifier, enabled
 * flag, Dp and flags. modifiers is passed with bit 1 set, through ResultKt.K.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import androidx.compose.ui.Modifier;

public final class ContentDrawer implements BinaryFunction {
    public final Modifier params;
    public final boolean enabled;
    public final Dp painter;
    public final int modifiers;
    public final byte flags;


    public ContentDrawer(Modifier elevation, boolean z, Dp dp, int i, int i2) {
        this.params = elevation;
        this.enabled = z;
        this.painter = dp;
        this.modifiers = i;
        // i2 is narrowed to a byte, so values outside −128..127 wrap.
        this.flags = (byte) i2;
    }

    @Override
    public final Object apply2(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        AppDispatchers.render(this.params, this.enabled, this.painter, composer, ResultKt.K(this.modifiers | 1), this.flags);
        return Unit.INSTANCE;
    }
}
