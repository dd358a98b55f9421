// Stand-in holder: Compose's packFloats (two floats as raw bits in one long, the first in the high 32
// bits) under the holder name the callers use.
package unnamed

object Packing {
    @JvmStatic fun packFloats(first: Float, second: Float): Long =
        (first.toRawBits().toLong() shl 32) or (second.toRawBits().toLong() and 0xffffffffL)
}
