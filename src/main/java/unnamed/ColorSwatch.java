/*
 * Holds a swatch's id, title, enabled and selected flags, modifier and flag bits, and draws its
 * outline when invoked with a Composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

public final class ColorSwatch implements BinaryFunction {
    public final long id;
    public final String title;
    public final boolean enabled;
    public final boolean selected;
    public final Modifier modifier;
    public final int flags;

    public ColorSwatch(long id, String title, boolean enabled, boolean selected, Modifier modifier, int flags) {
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
        // The low bit is set on the stored flags before they pass through xf1.K. The result is
        // given to drawSwatchOutline as its last argument.
        int changed = xf1.K(flags | 1);
        CanvasComposeUtils.drawSwatchOutline(id, title, enabled, selected, this.modifier, pg, changed);
        return rb2.a;
    }
}
