// Stand-in for Compose's one-axis velocity tracker (androidx.compose.ui.input.pointer.util.VelocityTracker1D,
// which is final) under the name the fling tracker makes one per axis by: it holds the library tracker and
// hands each sample (value, time in ms) on to it.
package unnamed

import androidx.compose.ui.input.pointer.util.VelocityTracker1D

class AxisVelocityTracker {
    @JvmField val tracker = VelocityTracker1D(false)

    fun addSample(value: Float, timeMillis: Long) = tracker.addDataPoint(timeMillis, value)
}
