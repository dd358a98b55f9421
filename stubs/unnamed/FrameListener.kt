// A frame callback (withFrameNanos' onFrame) for loops that only wait for the next frame: it is handed
// each frame's time and does nothing with it. variant is the lambda kind the callers give; 16 is the
// plain wait.
package unnamed

class FrameListener(@JvmField val variant: Byte) : (Long) -> Unit {
    override fun invoke(frameTimeNanos: Long) {}
}
