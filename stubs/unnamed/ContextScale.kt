// Hand-on to Compose UI's MotionDurationScale: the animation duration scale a coroutine context
// carries (1 when it carries none).
package unnamed

import androidx.compose.ui.MotionDurationScale
import kotlin.coroutines.CoroutineContext

object ContextScale {
    @JvmStatic fun of(context: CoroutineContext): Float = context[MotionDurationScale]?.scaleFactor ?: 1f
}
