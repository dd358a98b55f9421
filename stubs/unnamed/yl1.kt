// Stand-in for Compose's geometry Rect under its short name yl1: the rectangle of stubs/unnamed/Bounds.kt
// (fields a..d = left, top, right, bottom), between BoundsRect and HapticFeedback, so that yl1 variables
// take the shared operations' HapticFeedback results.
package unnamed

open class yl1(left: Float, top: Float, right: Float, bottom: Float) : BoundsRect(left, top, right, bottom)
