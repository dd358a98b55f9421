/*
 * Composable body that draws a 16-unit "plus" icon in the palette's text color, with its alpha set
 * by two flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;

public final class PlusIconRenderer implements BinaryFunction {
    public final ThemeColors palette;
    public final boolean enabled;
    public final boolean disabled;

    public PlusIconRenderer(ThemeColors palette, boolean enabled, boolean disabled) {
        this.palette = palette;
        this.enabled = enabled;
        this.disabled = disabled;
    }

    @Override
    public final Object invoke(Object arg, Object key) {
        Composer composer = (Composer) arg;
        int flags = (Integer) key;
        // When the low two bits of flags equal 2, the caller reports no change, so the composer
        // may skip and keep the icon it drew before.
        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            Modifier iconModifier = Sizes.spec(Modifier.Companion, 16.0F);
            long textColor = palette.text;
            // Alpha is 1 when enabled is false or disabled is true. For example, enabled true with
            // disabled false gives 0.36.
            Widgets.showIconText("plus", null, iconModifier, TextColor.withAlpha(((!enabled || disabled) ? 1f : 0.36f), textColor), composer, 438, 16);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
