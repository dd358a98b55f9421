// Hand-on to Compose foundation's size modifiers (size, width, height, fill, ...In, required..., wrap...)
// under the names the files call. Dp parameters come in as plain floats; where the files pass a mask, a set
// bit leaves that parameter at its default (Dp.Unspecified), bit 1 for the first, bit 2 for the second, ...
package unnamed

import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.requiredWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

object SizeModifiers {
    private fun dp(value: Float, mask: Int, bit: Int) = if (mask and bit != 0) Dp.Unspecified else Dp(value)

    @JvmField val fillMaxSize: Modifier = Modifier.fillMaxSize()
    @JvmField val FILL_MAX_SIZE: Modifier = fillMaxSize
    @JvmField val FILL: Modifier = fillMaxSize
    @JvmField val FILL_SIZE: Modifier = fillMaxSize
    @JvmField val FILL_MAX: Modifier = fillMaxSize
    @JvmField val FULL: Modifier = fillMaxSize
    @JvmField val fillSize: Modifier = fillMaxSize
    @JvmField val fillMax: Modifier = fillMaxSize
    @JvmField val fill: Modifier = fillMaxSize
    @JvmField val fillModifier: Modifier = fillMaxSize
    @JvmField val fillWidth: Modifier = Modifier.fillMaxWidth()
    @JvmField val FILL_WIDTH: Modifier = fillWidth
    @JvmField val fillMaxHeight: Modifier = Modifier.fillMaxHeight()
    @JvmField val fillHeight: Modifier = fillMaxHeight
    @JvmField val WRAP_CONTENT: Modifier = Modifier.wrapContentSize()
    @JvmField val EMPTY: Modifier = Modifier
    @JvmField val EMPTY_MODIFIER: Modifier = Modifier
    /** The plain Modifier, under the name the menu panel sizes (CanvasPanelLambda). */
    @JvmField val base: Modifier = Modifier

    @JvmStatic fun empty(): Modifier = Modifier

    // size(size) and size(width, height)
    @JvmStatic fun size(modifier: Modifier, size: Float): Modifier = modifier.size(Dp(size))
    /** Modifier.width(dp): the gap a spacer keeps in a row (the pen-tilt editor's header, PenTiltEditorContent). */
    @JvmStatic fun spacing(modifier: Modifier, width: Float): Modifier = modifier.width(Dp(width))
    @JvmStatic fun size(modifier: Modifier, width: Float, height: Float): Modifier = modifier.size(Dp(width), Dp(height))
    @JvmStatic fun m(modifier: Modifier, size: Float): Modifier = modifier.size(Dp(size))
    @JvmStatic fun sizeSquare(modifier: Modifier, size: Float): Modifier = modifier.size(Dp(size))
    @JvmStatic fun sizeOf(modifier: Modifier, size: Float): Modifier = modifier.size(Dp(size))
    @JvmStatic fun square(modifier: Modifier, size: Float): Modifier = modifier.size(Dp(size))
    @JvmStatic fun withSize(modifier: Modifier, size: Float): Modifier = modifier.size(Dp(size))
    @JvmStatic fun fixedSize(modifier: Modifier, size: Float): Modifier = modifier.size(Dp(size))
    @JvmStatic fun sized(modifier: Modifier, size: Float): Modifier = modifier.size(Dp(size))
    @JvmStatic fun sized(modifier: Modifier, width: Float, height: Float): Modifier = modifier.size(Dp(width), Dp(height))
    @JvmStatic fun dimensions(modifier: Modifier, width: Float, height: Float): Modifier = modifier.size(Dp(width), Dp(height))

    // sizeIn(minWidth, minHeight, maxWidth, maxHeight)
    @JvmStatic fun withSize(modifier: Modifier, minWidth: Float, minHeight: Float, maxWidth: Float, maxHeight: Float, mask: Int): Modifier =
        modifier.sizeIn(dp(minWidth, mask, 1), dp(minHeight, mask, 2), dp(maxWidth, mask, 4), dp(maxHeight, mask, 8))
    @JvmStatic fun fixedSize(modifier: Modifier, minWidth: Float, minHeight: Float, maxWidth: Float, maxHeight: Float, mask: Int): Modifier =
        withSize(modifier, minWidth, minHeight, maxWidth, maxHeight, mask)

    // width, height
    @JvmStatic fun width(modifier: Modifier, width: Float): Modifier = modifier.width(Dp(width))
    @JvmStatic fun q(modifier: Modifier, width: Float): Modifier = modifier.width(Dp(width))
    @JvmStatic fun widthOf(modifier: Modifier, width: Float): Modifier = modifier.width(Dp(width))
    @JvmStatic fun fixedWidth(modifier: Modifier, width: Float): Modifier = modifier.width(Dp(width))
    @JvmStatic fun height(modifier: Modifier, height: Float): Modifier = modifier.height(Dp(height))
    @JvmStatic fun withHeight(modifier: Modifier, height: Float): Modifier = modifier.height(Dp(height))
    @JvmStatic fun fixedHeight(modifier: Modifier, height: Float): Modifier = modifier.height(Dp(height))

    // fillMaxWidth, fillMaxSize
    @JvmStatic fun fillMaxWidth(modifier: Modifier): Modifier = modifier.fillMaxWidth()
    @JvmStatic fun fillMaxWidth(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)
    @JvmStatic fun fillWidth(modifier: Modifier): Modifier = modifier.fillMaxWidth()
    @JvmStatic fun fillWidth(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)
    @JvmStatic fun e(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)
    @JvmStatic fun fillFraction(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)
    @JvmStatic fun fractionWidth(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)
    @JvmStatic fun fillWidthFraction(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)
    @JvmStatic fun fill(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)
    @JvmStatic fun fillMaxSize(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxSize(fraction)
    /** The box filling its parent (the palette panel's menu box, PalettePanel): fillMaxSize. */
    @JvmStatic fun fillParent(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxSize(fraction)
    @JvmStatic fun fillMax(modifier: Modifier): Modifier = modifier.fillMaxSize()
    @JvmStatic fun fillMax(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxSize(fraction)
    @JvmStatic fun fillSize(modifier: Modifier): Modifier = modifier.fillMaxSize()

    // heightIn(min, max)
    @JvmStatic fun heightIn(modifier: Modifier, min: Float, max: Float): Modifier = modifier.heightIn(Dp(min), Dp(max))
    @JvmStatic fun heightIn(modifier: Modifier, min: Float, max: Float, mask: Int): Modifier =
        modifier.heightIn(dp(min, mask, 1), dp(max, mask, 2))
    @JvmStatic fun i(modifier: Modifier, min: Float, max: Float, mask: Int): Modifier = heightIn(modifier, min, max, mask)
    @JvmStatic fun minHeight(modifier: Modifier, min: Float, max: Float, mask: Int): Modifier = heightIn(modifier, min, max, mask)
    @JvmStatic fun sizeRange(modifier: Modifier, min: Float, max: Float, mask: Int): Modifier = heightIn(modifier, min, max, mask)
    @JvmStatic fun sizeIn(modifier: Modifier, min: Float, max: Float, mask: Int): Modifier = heightIn(modifier, min, max, mask)
    /** A square of that many dp (the new drawing rows' leading colour swatch, ShownStatusContent 1, as its texture twin TextureSwatches). */
    @JvmStatic fun sizeIn(modifier: Modifier, size: Float): Modifier = modifier.size(androidx.compose.ui.unit.Dp(size))
    @JvmStatic fun sized(modifier: Modifier, min: Float, max: Float, mask: Int): Modifier = heightIn(modifier, min, max, mask)
    @JvmStatic fun sizeWithOffset(modifier: Modifier, min: Float, max: Float, mask: Int): Modifier = heightIn(modifier, min, max, mask)
    @JvmStatic fun heightRange(modifier: Modifier, min: Float, max: Float): Modifier = modifier.heightIn(Dp(min), Dp(max))
    @JvmStatic fun heightRange(modifier: Modifier, min: Float, max: Float, mask: Int): Modifier = heightIn(modifier, min, max, mask)

    // widthIn(min, max)
    @JvmStatic fun widthIn(modifier: Modifier, min: Float, max: Float, mask: Int): Modifier =
        modifier.widthIn(dp(min, mask, 1), dp(max, mask, 2))
    @JvmStatic fun widthRange(modifier: Modifier, min: Float, max: Float, mask: Int): Modifier = widthIn(modifier, min, max, mask)
    @JvmStatic fun sizedIn(modifier: Modifier, min: Float, max: Float, mask: Int): Modifier = widthIn(modifier, min, max, mask)
    @JvmStatic fun sizeBounds(modifier: Modifier, min: Float, max: Float, mask: Int): Modifier = heightIn(modifier, min, max, mask)
    @JvmStatic fun sizeInRange(modifier: Modifier, min: Float, max: Float): Modifier = modifier.widthIn(Dp(min), Dp(max))

    // defaultMinSize(minWidth, minHeight)
    @JvmStatic fun defaultMinSize(modifier: Modifier, minWidth: Float, minHeight: Float, mask: Int): Modifier =
        modifier.defaultMinSize(dp(minWidth, mask, 1), dp(minHeight, mask, 2))

    // required sizes
    @JvmStatic fun requiredSize(modifier: Modifier, size: Float): Modifier = modifier.requiredSize(Dp(size))
    @JvmStatic fun requiredSize(modifier: Modifier, width: Float, height: Float): Modifier = modifier.requiredSize(Dp(width), Dp(height))
    @JvmStatic fun requiredWidth(modifier: Modifier, width: Float): Modifier = modifier.requiredWidth(Dp(width))

    // padding(all) and padding(horizontal, vertical)
    @JvmStatic fun padding(modifier: Modifier, all: Float): Modifier = modifier.padding(Dp(all))
    @JvmStatic fun padding(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
        modifier.padding(horizontal = Dp(if (mask and 1 != 0) 0f else horizontal), vertical = Dp(if (mask and 2 != 0) 0f else vertical))

    // wrap content, aspect ratio
    /** wrapContentHeight with the vertical part of a two-way alignment (a panel drawer's columns, ColumnDrawer). */
    @JvmStatic fun wrapHeight(modifier: Modifier, align: Alignment, unbounded: Boolean): Modifier =
        modifier.wrapContentHeight((align as? androidx.compose.ui.BiasAlignment)?.let { androidx.compose.ui.BiasAlignment.Vertical(it.verticalBias) } ?: Alignment.CenterVertically, unbounded)
    @JvmStatic fun wrapWidth(modifier: Modifier, align: Alignment.Horizontal): Modifier = modifier.wrapContentWidth(align)
    /**
     * Modifier.width, under the name the colour panel (ColorPickerPanel, its only caller) sizes itself by: it
     * hands the fitted panel's "size", the panel's width in dp (the arc queries of ArcHitTest, ArcDrawer and
     * HdrIntensityGesture take the same size as that width), before its height.
     */
    @JvmStatic fun aspectRatio(modifier: Modifier, width: Float): Modifier = modifier.width(Dp(width))

    /** Modifier.wrapContentSize() */
    @JvmStatic fun wrap(modifier: Modifier): Modifier = modifier.wrapContentSize()

    /** Modifier.wrapContentSize(); the mask's default bits leave the alignment and unbounded at their defaults. */
    @JvmStatic fun wrapContent(modifier: Modifier, mask: Int): Modifier = modifier.wrapContentSize()

    /**
     * height(dp) under the name the navigator calls it by: its overview at full width gets the clamped height left
     * to it, and each command button (already weighted 1 by its WeightSpec) the panel metrics' button-row height.
     */
    @JvmStatic fun weighted(modifier: Modifier, height: Float): Modifier = height(modifier, height)

    /** size(dp) under the name the toolbar menu icon calls it by. */
    @JvmStatic fun sizeWith(modifier: Modifier, size: Float): Modifier = size(modifier, size)
}
