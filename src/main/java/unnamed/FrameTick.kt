package unnamed

/**
 * The frame callback of a plain wait for the next frame (withFrameNanos with an empty block): the
 * frame time is not used. kind tags the call site.
 */
class FrameTick(private val kind: Int) : (Long) -> Unit {
    override fun invoke(frameTimeNanos: Long) {
    }
}
