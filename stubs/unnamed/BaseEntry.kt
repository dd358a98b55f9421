// Hand-on to Compose foundation's border modifier and IntSize.toSize(), under the holder name the files call.
// An open class with static members, so that the app's own members of the name can be added in a subclass.
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

open class BaseEntry {
    companion object {
        /** Modifier.border(width dp, colour, shape). */
        @JvmStatic fun border(modifier: Modifier, width: Float, color: Long, shape: Shape): Modifier =
            ContextUtils.border(modifier, width, color, shape)

        /** A packed IntSize (width high, height low) as a packed Size of floats. */
        @JvmStatic fun toSize(intSize: Long): Long = ContextUtils.toSize(intSize)
    }
}
