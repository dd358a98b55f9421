package unnamed

/** Pixel values of the glass overlay: a dp size times the density, snapped to whole pixels. */
object PixelMath {
    /** Rounds to the nearest whole pixel, e.g. 250.4 gives 250 and 250.5 gives 251. */
    @JvmStatic fun snap(px: Float): Float = Math.round(px).toFloat()
}
