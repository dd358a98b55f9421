// Stand-in holder: the invented holder name CoroutineScopeFactory hands on to kotlin.math.roundToInt.
// Its other callers' members are not here.
package unnamed

import kotlin.math.roundToInt

object CoroutineScopeFactory {
    @JvmStatic fun roundToInt(value: Float): Int = value.roundToInt()
    @JvmStatic fun round(value: Float): Int = value.roundToInt()
    @JvmStatic fun roundedInt(value: Float): Int = value.roundToInt()
}
