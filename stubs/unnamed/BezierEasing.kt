// Hand-on to Compose's cubic Bézier easing (androidx.compose.animation.core.CubicBezierEasing) under
// the name the easing constants construct it by; it eases as the library's curve through the two
// control points (a, b) and (c, d).
package unnamed

import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.Easing

class BezierEasing(a: Float, b: Float, c: Float, d: Float) : Easing by CubicBezierEasing(a, b, c, d)
