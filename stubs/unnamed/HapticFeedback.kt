// Stand-in for Compose's geometry Rect under its third name HapticFeedback: the rectangle of
// stubs/unnamed/Bounds.kt, a Rect, a yl1, a BoundsRect, a Rect2 and a Bounds, which the shared operations return.
package unnamed

open class HapticFeedback(left: Float, top: Float, right: Float, bottom: Float) : Rect(left, top, right, bottom) {
    companion object {
        @JvmField val EMPTY: HapticFeedback = HapticFeedback(0f, 0f, 0f, 0f)
        @JvmField val ZERO: HapticFeedback = EMPTY
        @JvmField val e: HapticFeedback = EMPTY

        /** The rectangle as a HapticFeedback, the name a gesture tracker keeps its root bounds under (StateUpdater). */
        @JvmStatic fun of(bounds: Bounds): HapticFeedback = HapticFeedback(bounds.left, bounds.top, bounds.right, bounds.bottom)
    }
}
