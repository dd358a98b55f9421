// Hand-on to Compose's materialize and pointerInput modifiers, Color packing and material3's
// HorizontalDivider, under the names the files call through `ModifierLayout`. Colors come in and go out
// as their packed long; Dp parameters as plain floats.
package unnamed

import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.materialize
import androidx.compose.ui.unit.Dp

object ModifierLayout {
    @JvmStatic fun materialize(composer: Composer, modifier: Modifier): Modifier = composer.materialize(modifier)
    @JvmStatic fun P(composer: Composer, modifier: Modifier): Modifier = composer.materialize(modifier)
    @JvmStatic fun composed(composer: Composer, modifier: Modifier): Modifier = composer.materialize(modifier)
    @JvmStatic fun layoutModifier(composer: Composer, modifier: Modifier): Modifier = composer.materialize(modifier)

    @JvmStatic fun pointerInput(modifier: Modifier, block: PointerInputEventHandler): Modifier = modifier.pointerInput(Unit, block)

    /** Color(red, green, blue, alpha) packed; bit 8 of mask leaves alpha at 1. */
    @JvmStatic fun color(red: Float, green: Float, blue: Float, alpha: Float, mask: Int): Long =
        Color(red, green, blue, if (mask and 8 != 0) 1f else alpha).value.toLong()

    @JvmStatic fun toArgb(color: Long): Int = Color(color.toULong()).toArgb()

    @JvmStatic @Composable fun divider(modifier: Modifier = Modifier, thickness: Float = DividerDefaults.Thickness.value, color: Long = DividerDefaults.color.value.toLong()) =
        HorizontalDivider(modifier, Dp(thickness), Color(color.toULong()))

    @JvmStatic @Composable fun horizontalDivider(modifier: Modifier = Modifier, thickness: Float = DividerDefaults.Thickness.value, color: Long = DividerDefaults.color.value.toLong()) =
        HorizontalDivider(modifier, Dp(thickness), Color(color.toULong()))

    @JvmStatic @Composable fun m(modifier: Modifier = Modifier, thickness: Float = DividerDefaults.Thickness.value, color: Long = DividerDefaults.color.value.toLong()) =
        HorizontalDivider(modifier, Dp(thickness), Color(color.toULong()))
}
