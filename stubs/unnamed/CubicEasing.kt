// Stand-in name for Compose animation's CubicBezierEasing (the Java callers build `new CubicEasing(a, b, c, d)`):
// an Easing that hands every transform on to the library's cubic Bezier easing with those control points.
package unnamed

import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.Easing

class CubicEasing(a: Float, b: Float, c: Float, d: Float) : Easing by CubicBezierEasing(a, b, c, d)
