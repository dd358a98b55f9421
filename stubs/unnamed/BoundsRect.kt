// Stand-in for Compose's geometry Rect under its fourth name BoundsRect: the rectangle of
// stubs/unnamed/Bounds.kt, between Rect2 and HapticFeedback, so that BoundsRect variables take the
// shared operations' HapticFeedback results; ZERO and EMPTY come from Rect2.
package unnamed

open class BoundsRect(left: Float, top: Float, right: Float, bottom: Float) : Rect2(left, top, right, bottom)
