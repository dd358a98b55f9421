// Hand-on to Compose foundation's border modifier, IntSize.toSize() and material3's Text for an error line. The
// app's holder BaseEntry (src/.../unnamed/BaseEntry.java) extends it, so that the files call these under its name.
package unnamed

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.testTag

open class BaseEntryLibrary {
    companion object {
        /** Modifier.border(width dp, colour, shape). */
        @JvmStatic fun border(modifier: Modifier, width: Float, color: Long, shape: Shape): Modifier =
            ContextUtils.border(modifier, width, color, shape)

        /** A packed IntSize (width high, height low) as a packed Size of floats. */
        @JvmStatic fun toSize(intSize: Long): Long = ContextUtils.toSize(intSize)

        /** A line of error text in colour (a packed Compose colour), tagged "error". */
        @JvmStatic
        @Composable
        fun errorText(text: String, color: Long) {
            Text(text, Modifier.testTag("error"), color = Color(color.toULong()), style = MaterialTheme.typography.bodySmall)
        }
    }
}
