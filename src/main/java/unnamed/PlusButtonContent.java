/*
 * Composable content that draws a 16-unit square plus icon tinted with the palette's text color.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import androidx.compose.ui.Modifier;

public final class PlusButtonContent implements BinaryFunction {
    public final boolean $isPressed;
    public final boolean $isEnabled;
    public final ThemeColors $palette;

    public PlusButtonContent(ThemeColors $palette, boolean $isEnabled, boolean $isPressed) {
        super();
        this.$palette = $palette;
        this.$isEnabled = $isEnabled;
        this.$isPressed = $isPressed;
    }

    @Override
    public final Object apply2(final Object composerArg, final Object changedArg) {
        final Composer composer = (Composer) composerArg;
        final int changed = (Integer) changedArg;
        // Skips to the group end when the changed flags report unchanged inputs and the composer
        // allows skipping.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            final Modifier iconSize = SizeModifiers.square(Modifier.Companion, 16.0f);
            final long color = this.$palette.text;
            // Alpha is 0.36 only when the button is enabled and not pressed. A disabled button, or
            // a pressed one, draws at full alpha 1.0.
            CanvasDialogs.renderTintedIcon("plus", null, iconSize, ColorValue.withAlpha(this.$isEnabled && !this.$isPressed ? 0.36f : 1.0f, color), composer, 438, 16);
        }
        else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
