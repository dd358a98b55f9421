package unnamed

/** Sums and differences of packed offsets (x in the high 32 bits, y in the low), as GlassOverlay adds its origins. */
object OffsetMath {
    @JvmStatic fun add(a: Long, b: Long): Long = DistanceUtil.plus(a, b)

    /** add under the name the HDR intensity arc (ArcDrawer) shifts its points by. */
    @JvmStatic fun plus(a: Long, b: Long): Long = DistanceUtil.plus(a, b)

    /** a less b (a pointer position made local to a grid's origin, as PaletteState does). */
    @JvmStatic fun subtract(a: Long, b: Long): Long = DistanceUtil.minus(a, b)
}
