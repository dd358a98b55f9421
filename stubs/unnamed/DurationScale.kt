// Compose UI's MotionDurationScale (the animation duration scale of a coroutine context): its scale
// factor read as a call.
package unnamed

import androidx.compose.ui.MotionDurationScale

fun MotionDurationScale.factor(): Float = scaleFactor
