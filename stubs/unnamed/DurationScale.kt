// The name the files give Compose UI's MotionDurationScale (the animation duration scale of a coroutine
// context), and its scale factor read as a call.
package unnamed

import androidx.compose.ui.MotionDurationScale

typealias DurationScale = MotionDurationScale

fun MotionDurationScale.factor(): Float = scaleFactor
