// Stand-in for Compose's geometry Rect under its fifth name Rect (the first commit's own Rect class, as
// CanvasScreen and CanvasState use it: public edges, translate by a packed offset): the rectangle of
// stubs/unnamed/Bounds.kt, between yl1 and HapticFeedback, so that Rect variables take the shared
// operations' HapticFeedback results. Files that import androidx.compose.ui.geometry.Rect keep that one.
package unnamed

open class Rect(left: Float, top: Float, right: Float, bottom: Float) : yl1(left, top, right, bottom)
