// Hand-on to Compose's clickable modifier under the name the files call through `Clickables` (see UiModifierDefaults
// for the mask). The app's own members of Clickables are not here.
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

object Clickables {
    @JvmField val RECTANGLE_SHAPE: Shape = RectangleShape

    @JvmStatic fun clickable(modifier: Modifier, enabled: Boolean, onClickLabel: String?, role: Any?, onClick: Function0<*>, mask: Int): Modifier =
        UiModifierDefaults.clickable(modifier, enabled, onClickLabel, role, onClick, mask)
}
