// Hand-on to material3's ButtonDefaults under the short name the new drawing presets button calls:
// a = ButtonDefaults.ContentPadding, a(container, content, composer, changed) = ButtonDefaults.buttonColors
// with the given container and content colours (packed Color longs) and the disabled colours at their defaults.
package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color

object si {
    @JvmField val a: PaddingValues = ButtonDefaults.ContentPadding

    /** ButtonColors with the given container and content colours, disabled as material3 dims them (12% and 38%). */
    @JvmStatic fun colors(containerColor: Long, contentColor: Long): ButtonColors {
        val container = Color(containerColor.toULong())
        val content = Color(contentColor.toULong())
        return ButtonColors(container, content, container.copy(alpha = 0.12f), content.copy(alpha = 0.38f))
    }

    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun a(containerColor: Long, contentColor: Long, composer: Composer, changed: Int): ButtonColors {
        val block: @Composable () -> ButtonColors = {
            ButtonDefaults.buttonColors(containerColor = Color(containerColor.toULong()), contentColor = Color(contentColor.toULong()))
        }
        return (block as Function2<Composer, Int, ButtonColors>).invoke(composer, 1)
    }
}
