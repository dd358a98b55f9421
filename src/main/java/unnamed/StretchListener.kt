package unnamed

/**
 * What a slider drag tells its control while it runs (SliderDragCoroutine.emitSliderStretch): the
 * position along the track (0..1), whether the pointer has moved, and the track length in dp.
 */
fun interface StretchListener {
    fun onStretch(fraction: Float, moved: Boolean, trackLength: Float)
}
