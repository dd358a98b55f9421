// Hand-on to Compose foundation's border modifier, IntSize.toSize(), material3's Text for an error line and its Button. The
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
        /**
         * material3 Button(onClick, modifier, enabled, shape, colors, border, contentPadding, content) through xe.d;
         * the elevation the callers leave out stays at its default (default keeps Button's default bits). A shape
         * that is not a Compose Shape leaves Button's own.
         */
        @JvmStatic fun renderButton(
            onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, shape: Any?, colors: Any?, border: Any?,
            contentPadding: androidx.compose.foundation.layout.PaddingValues?, content: Function3<*, *, *, *>,
            composer: androidx.compose.runtime.Composer, changed: Int, default: Int,
        ) = xe.d(onClick, modifier, enabled, shape as? Shape, colors, null, border, contentPadding, content, composer, changed, default or 32)

        /** material3 Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, content) through xe.d. */
        @JvmStatic fun renderActionButton(
            onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?, border: Any?,
            contentPadding: androidx.compose.foundation.layout.PaddingValues?, content: Function3<*, *, *, *>,
            composer: androidx.compose.runtime.Composer, changed: Int, default: Int,
        ) = xe.d(onClick, modifier, enabled, shape as? Shape, colors, elevation, border, contentPadding, content, composer, changed, default)

        /** Modifier.border(width dp, colour, shape). */
        @JvmStatic fun border(modifier: Modifier, width: Float, color: Long, shape: Shape): Modifier =
            ContextUtils.border(modifier, width, color, shape)

        /** A packed IntSize (width high, height low) as a packed Size of floats. */
        @JvmStatic fun toSize(intSize: Long): Long = ContextUtils.toSize(intSize)

        /** toSize under the short name the panel glass rectangle (ActionDispatcher8 10) calls. */
        @JvmStatic fun I0(intSize: Long): Long = toSize(intSize)

        /** A line of error text in colour (a packed Compose colour), tagged "error". */
        @JvmStatic
        @Composable
        fun errorText(text: String, color: Long) {
            Text(text, Modifier.testTag("error"), color = Color(color.toULong()), style = MaterialTheme.typography.bodySmall)
        }
    }
}
