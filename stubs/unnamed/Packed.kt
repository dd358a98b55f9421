// Hand-on to Compose's Size.minDimension for a size packed in a Long (width bits high, height bits low), under the
// holder name the percent corner size (an1) calls: the smaller of the two sides, signs dropped.
package unnamed

import kotlin.math.abs
import kotlin.math.min

object Packed {
    @JvmStatic fun unpack(size: Long): Float =
        min(abs(Float.fromBits((size ushr 32).toInt())), abs(Float.fromBits(size.toInt())))
}
