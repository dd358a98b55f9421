// Hand-on to Compose's RectangleShape, Modifier.background(color, shape) and selectable under the holder name
// ToolbarContent2 calls (Color5); it holds no member of the app's own.
package unnamed

import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

object Color5 {
    @JvmField val rectangleShape: Shape = RectangleShape

    @JvmStatic fun background(modifier: Modifier, color: Long, shape: Shape): Modifier =
        modifier.background(Color(color.toULong()), shape)

    @JvmStatic fun selectable(modifier: Modifier, selected: Boolean, enabled: Boolean, role: Any?, onClick: Function0<*>, mask: Int): Modifier =
        UiModifierDefaults.selectable(modifier, selected, enabled, role, onClick, mask)
}
