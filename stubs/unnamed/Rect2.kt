// Stand-in for Compose's geometry Rect under its second name Rect2: the rectangle of stubs/unnamed/Bounds.kt,
// whose operations return this class so that variables of either name take their results.
package unnamed

import androidx.compose.ui.geometry.Rect

open class Rect2(left: Float, top: Float, right: Float, bottom: Float) : Bounds(left, top, right, bottom) {
    companion object {
        @JvmField val EMPTY: Rect2 = Rect2(0f, 0f, 0f, 0f)
        @JvmField val ZERO: Rect2 = EMPTY

        @JvmStatic fun of(rect: Rect): Rect2 = Rect2(rect.left, rect.top, rect.right, rect.bottom)
    }
}

