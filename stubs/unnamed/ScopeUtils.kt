// Stand-in holder: the invented holder name ScopeUtils hands on to Kotlin library functions (kotlin.math.roundToInt,
// Float.toRawBits). Its other callers' members are not here.
package unnamed

import kotlin.math.roundToInt

object ScopeUtils {
    @JvmStatic fun roundToInt(value: Float): Int = value.roundToInt()
    @JvmStatic fun roundToInt(value: Double): Int = value.roundToInt()
    @JvmStatic fun toIntRounded(value: Float): Int = value.roundToInt()
    @JvmStatic fun round(value: Float): Int = value.roundToInt()
    @JvmStatic fun floatBits(value: Float): Long = value.toRawBits().toLong()
}
