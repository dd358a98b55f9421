/*
 * Captured call to ContentComposables.content. invoke replays it with the stored arguments and the
 * composer it is given, then returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambda;

public final class ContentLambda3 implements Function2 {
    public final String label;
    public final Modifier elevation;
    public final ColorSpec colorSpec;
    public final boolean enabled;
    public final boolean selected;
    public final Action0 onClick;
    public final ComposableLambda content;
    public final int changed;
    public final byte defaults;

    public ContentLambda3(String str, Modifier elevation, ColorSpec colorSpec, boolean z, boolean z2, Action0 action0, ComposableLambda composableLambda, int i, int i2) {
        this.label = str;
        this.elevation = elevation;
        this.colorSpec = colorSpec;
        this.enabled = z;
        this.selected = z2;
        this.onClick = action0;
        this.content = composableLambda;
        this.changed = i;
        // Narrowing keeps only the low 8 bits of the defaults mask, so a value of 256 would become
        // 0.
        this.defaults = (byte) i2;
    }

    @Override // unnamed.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is forced on before the flags are updated; for example, a stored 6 becomes 7.
        int updatedChanged = ResultUtil.updateChangedFlags(this.changed | 1);
        ContentComposables.content(this.label, this.elevation, this.colorSpec, this.enabled, this.selected, this.onClick, this.content, composer, updatedChanged, this.defaults);
        return Unit.INSTANCE;
    }
}
