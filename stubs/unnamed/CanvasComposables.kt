// Stand-in holder: the invented holder name CanvasComposables hands on to kotlin.math.roundToInt.
// Its other callers' members are not here.
package unnamed

import kotlin.math.roundToInt

object CanvasComposables {
    @JvmStatic fun roundToInt(value: Float): Int = value.roundToInt()
}
