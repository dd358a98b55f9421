package unnamed

/** Sums of packed offsets (x in the high 32 bits, y in the low), as GlassOverlay adds its origins. */
object OffsetMath {
    @JvmStatic fun add(a: Long, b: Long): Long = DistanceUtil.plus(a, b)
}
