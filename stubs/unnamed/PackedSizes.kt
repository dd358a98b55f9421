// Hand-on to Compose's IntSize equality under the name ActionTask3 compares packed sizes by
// (an IntSize is one packed long: width in the high 32 bits, height in the low 32 bits).
package unnamed

object PackedSizes {
    @JvmStatic fun equal(size: Long, other: Long): Boolean = size == other
}
