// Stand-in for Compose's geometry Rect under its second name Rect2: the rectangle of stubs/unnamed/Bounds.kt.
// Its operations return HapticFeedback (a Rect2), so that variables of every name take their results.
package unnamed

import androidx.compose.ui.geometry.Rect

open class Rect2(left: Float, top: Float, right: Float, bottom: Float) : Bounds(left, top, right, bottom) {
    /** The vertical span, top to bottom, as the layer list's drop handler reads a row's bounds (LayerDropHandler). */
    @JvmField val start: Float = top
    @JvmField val end: Float = bottom

    companion object {
        @JvmField val EMPTY: HapticFeedback = HapticFeedback(0f, 0f, 0f, 0f)
        @JvmField val ZERO: HapticFeedback = EMPTY

        @JvmStatic fun of(rect: Rect): HapticFeedback = HapticFeedback(rect.left, rect.top, rect.right, rect.bottom)
    }
}
