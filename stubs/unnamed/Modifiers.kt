// Hand-on to Compose's materialize, clip, size, fill, focusable and then modifiers under the names the
// files call through `Modifiers`. Dp parameters come in as plain floats.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.foundation.focusable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.materialize
import androidx.compose.ui.unit.Dp
import kotlin.coroutines.Continuation

object Modifiers {
    /** Modifier.clip(shape), as a size preset cell clips itself (VeilLayerContent). */
    @JvmStatic fun withShape(modifier: Modifier, shape: androidx.compose.ui.graphics.Shape): Modifier = clip(modifier, shape)

    /** foundation's alignPopupAxis: a popup's start along one axis, kept in the window (the context menu position provider). */
    @JvmStatic fun delta(position: Float, popupLength: Int, windowLength: Int, closeAffinity: Boolean): Int =
        androidx.compose.foundation.contextmenu.alignPopupAxis(position.toInt(), popupLength, windowLength, closeAffinity)

    /** kotlinx.coroutines' delay called with the caller's continuation (H11): the result or COROUTINE_SUSPENDED. */
    @JvmStatic fun delay(timeMillis: Long, continuation: Continuation<*>): Any? = callSuspending(continuation) { kotlinx.coroutines.delay(timeMillis) }
    @JvmStatic fun materialize(composer: Composer, modifier: Modifier): Modifier = composer.materialize(modifier)
    @JvmStatic fun resolve(composer: Composer, modifier: Modifier): Modifier = composer.materialize(modifier)
    @JvmStatic fun J(composer: Composer, modifier: Modifier): Modifier = composer.materialize(modifier)
    @JvmStatic fun decorate(composer: Composer, modifier: Modifier): Modifier = composer.materialize(modifier)

    @JvmStatic fun clip(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)
    @JvmStatic fun clipped(modifier: Modifier): Modifier = modifier.clipToBounds()
    @JvmStatic fun size(modifier: Modifier, size: Float): Modifier = modifier.size(Dp(size))
    @JvmStatic fun fillSize(modifier: Modifier): Modifier = modifier.fillMaxSize()
    @JvmStatic fun chain(modifier: Modifier): Modifier = Modifier.then(modifier)

    /** material3's HorizontalDivider (modifier, thickness in dp, packed colour), as its restart StrokeAction calls it. */
    @JvmStatic @androidx.compose.runtime.Composable fun drawStroke(
        modifier: Modifier = Modifier,
        thickness: Float = androidx.compose.material3.DividerDefaults.Thickness.value,
        color: Long = androidx.compose.material3.DividerDefaults.color.value.toLong(),
    ) = androidx.compose.material3.HorizontalDivider(modifier, Dp(thickness), androidx.compose.ui.graphics.Color(color.toULong()))

    @JvmStatic fun focusable(modifier: Modifier, enabled: Boolean, interactionSource: MutableInteractionSource?): Modifier =
        modifier.focusable(enabled, interactionSource)

    /**
     * material3 HorizontalDivider(modifier, thickness.dp, Color(color)); bit 2 of default takes the
     * default thickness, bit 4 the default colour.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun divider(modifier: Modifier?, thickness: Float, color: Long, composer: Composer, changed: Int, default: Int) {
        val block: @androidx.compose.runtime.Composable () -> Unit = {
            androidx.compose.material3.HorizontalDivider(
                modifier ?: Modifier,
                if (default and 2 != 0) androidx.compose.material3.DividerDefaults.Thickness else Dp(thickness),
                if (default and 4 != 0) androidx.compose.material3.DividerDefaults.color else androidx.compose.ui.graphics.Color(color.toULong()),
            )
        }
        (block as Function2<Composer, Int, Unit>).invoke(composer, 1)
    }
    /**
     * A menu item row of the drop-down sheet (DialogContainer.ShowSheetOverlay), material3's
     * DropdownMenuItem: the text, leading and trailing contents are composable lambdas, colors the
     * app's item colours (MenuItemColorSource, or material3's defaults when null), padding the row's.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun overlayContent(text: Any, onClick: Function0<*>, modifier: Modifier?, leading: Any?, trailing: Any?,
            enabled: Boolean, colors: Any?, padding: androidx.compose.foundation.layout.PaddingValues?, composer: Composer, changed: Int) {
        val block: @androidx.compose.runtime.Composable () -> Unit = {
            androidx.compose.material3.DropdownMenuItem(
                text = text as @androidx.compose.runtime.Composable () -> Unit,
                onClick = { onClick.invoke() },
                modifier = modifier ?: Modifier,
                leadingIcon = leading as (@androidx.compose.runtime.Composable () -> Unit)?,
                trailingIcon = trailing as (@androidx.compose.runtime.Composable () -> Unit)?,
                enabled = enabled,
                colors = (colors as? MenuItemColorSource)?.menuItemColors() ?: androidx.compose.material3.MenuDefaults.itemColors(),
                contentPadding = padding ?: androidx.compose.material3.MenuDefaults.DropdownMenuItemContentPadding,
            )
        }
        (block as Function2<Composer, Int, Unit>).invoke(composer, 1)
    }

    /**
     * A navigator command button (NavigatorPanelsKt.NavigatorCommands), material3's IconButton: onClick,
     * modifier, enabled, colors (IconButtonColors, or the defaults when null), interactionSource and the
     * composable content.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun NavigatorButton(onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, colors: Any?, interactionSource: Any?,
            content: Any, composer: Composer, changed: Int, defaults: Int) {
        val block: @androidx.compose.runtime.Composable () -> Unit = {
            androidx.compose.material3.IconButton(
                onClick = { onClick.invoke() },
                modifier = modifier ?: Modifier,
                enabled = enabled,
                colors = colors as? androidx.compose.material3.IconButtonColors ?: androidx.compose.material3.IconButtonDefaults.iconButtonColors(),
                interactionSource = interactionSource as MutableInteractionSource?,
                content = content as @androidx.compose.runtime.Composable () -> Unit,
            )
        }
        (block as Function2<Composer, Int, Unit>).invoke(composer, 1)
    }
}
