package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

/**
 * Deferred draw of one swatch outline from the stored values, with bit 0 of flags forced on before
 * it is passed through xf1.K.
 */
public final class ColorSwatch implements BinaryFunction {
    public final long id;
    public final String title;
    public final boolean enabled;
    public final boolean selected;
    public final iz0 modifier;
    public final int flags;

    public ColorSwatch(long id, String title, boolean enabled, boolean selected, iz0 modifier, int flags) {
        this.id = id;
        this.title = title;
        this.enabled = enabled;
        this.selected = selected;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object apply2(Object o, Object o1) {
        Composer pg = (Composer) o;
        ((Integer) o1).getClass();
        int changed = xf1.K(flags | 1);
        CanvasComposeUtils.drawSwatchOutline(id, title, enabled, selected, this.modifier, pg, changed);
        return Unit.INSTANCE;
    }
}
