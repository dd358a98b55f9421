package unnamed

import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier

/** Helpers of the app's screens. */
object LoadingGuard {
    /** The app's icon by name, tinted (IconViews.icon), as a canvas bar menu entry draws its icon and chevron (CanvasBarMenu). */
    @JvmStatic fun icon(iconName: String, contentDescription: String?, modifier: Modifier, tint: Long, composer: androidx.compose.runtime.Composer,
        changed: Int, defaults: Int) = IconViews.icon(iconName, contentDescription, modifier, tint, composer, changed, defaults)

    /** Compose's Color.requireSpecified: the colour itself, or an IllegalArgumentException for the unspecified colour (16). */
    @JvmStatic fun requireSpecified(color: Long): Long {
        require(color != 16L) { "Color is unspecified" }
        return color
    }

    /** A snapshot state that starts at value. */
    fun <T> create(value: T): MutableState<T> = mutableStateOf(value)

    /** Two floats packed in a Long, as Compose packs an Offset or a TransformOrigin (first in the high 32 bits). */
    @JvmStatic fun packFloats(first: Float, second: Float): Long =
        (first.toRawBits().toLong() shl 32) or (second.toRawBits().toLong() and 0xffffffffL)

    /** packFloats under the name the transform-origin converter calls (ValueConverter2 kind 6). */
    @JvmStatic fun packFloatPairLong(first: Float, second: Float): Long = packFloats(first, second)

    /** A text unit: the unit type bits (Sp 1 << 32, Em 2 << 32) over the value's float bits, as Compose packs a TextUnit. */
    @JvmStatic fun combineFloatBits(value: Float, unitType: Long): Long =
        unitType or (value.toRawBits().toLong() and 0xffffffffL)

    /** A text size of value sp (a TextUnit of type Sp, packed as combineFloatBits packs it): the settings group titles' sizes. */
    @JvmStatic fun sp(value: Int): Long = combineFloatBits(value.toFloat(), 1L shl 32)

    /** The app's icon by name, tinted, as CanvasDialogs draws it, under the names the pen-tilt editor and the command search rows call (v, renderTintedIcon). */
    @JvmStatic fun v(iconName: String, contentDescription: String?, modifier: Modifier?, tint: Long, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) =
        CanvasDialogs.v(iconName, contentDescription, modifier, tint, composer, changed, defaults)

    @JvmStatic fun renderTintedIcon(iconName: String, contentDescription: String?, modifier: Modifier?, tint: Long, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) =
        CanvasDialogs.renderTintedIcon(iconName, contentDescription, modifier, tint, composer, changed, defaults)

    /** The content with its text selectable, so that it can be copied (the canvas-init failure's details). */
    @Composable
    @JvmStatic
    fun show(modifier: Modifier = Modifier, content: @Composable () -> Any?) {
        SelectionContainer(modifier) { content() }
    }
}
