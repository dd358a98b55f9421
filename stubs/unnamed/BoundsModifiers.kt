// Stand-in holder: the invented holder name BoundsModifiers hands on to kotlin.math.roundToInt and to the
// engine-bounds modifier of ScopeUtils.
// Its other callers' members are not here.
package unnamed

import androidx.compose.ui.Modifier
import org.json.JSONObject
import kotlin.math.roundToInt

object BoundsModifiers {
    @JvmStatic fun roundToInt(value: Float): Int = value.roundToInt()

    /** The element placed and sized at the engine's bounds (see ScopeUtils.boundsModifier). */
    @JvmStatic fun placedBounds(modifier: Modifier, bounds: JSONObject, scale: Float): Modifier =
        ScopeUtils.boundsModifier(modifier, bounds, scale)

    @JvmStatic fun absoluteBounds(bounds: JSONObject, scale: Float): Modifier =
        ScopeUtils.boundsModifier(Modifier, bounds, scale)
}
