// Stand-in holder: the invented holder name BoundsModifiers hands on to kotlin.math.roundToInt.
// Its other callers' members are not here.
package unnamed

import kotlin.math.roundToInt

object BoundsModifiers {
    @JvmStatic fun roundToInt(value: Float): Int = value.roundToInt()
}
