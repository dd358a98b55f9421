// Hand-on to Compose's onFocusChanged, RectangleShape, hoverable, selectable and clickable, under the
// holder name the files call (ComposeSlot): the library part, ComposeSlotLibrary, which the app's own
// ComposeSlot (src/pending/java/unnamed/ComposeSlot.java, the first commit's small lambdas) extends.
package unnamed

import androidx.compose.foundation.hoverable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

open class ComposeSlotLibrary {
    companion object {
        @JvmField val rectangleShape: Shape = RectangleShape

        @JvmStatic fun onFocusChanged(modifier: Modifier, onFocusChanged: Function1<FocusState, *>): Modifier =
            modifier.onFocusChanged { onFocusChanged(it) }

        /** Modifier.hoverable(source): the tooltip row of PanelComposables.renderSelectRow reports its hover through its interaction source. */
        @JvmStatic fun scrollWith(modifier: Modifier, source: androidx.compose.foundation.interaction.MutableInteractionSource): Modifier =
            modifier.then(Modifier.hoverable(source))

        @JvmStatic fun selectable(modifier: Modifier, selected: Boolean, enabled: Boolean, role: Any?, onClick: Function0<*>, mask: Int): Modifier =
            UiModifierDefaults.selectable(modifier, selected, enabled, role, onClick, mask)

        @JvmStatic fun clickable(modifier: Modifier, enabled: Boolean, onClickLabel: String?, role: Any?, onClick: Function0<*>, mask: Int): Modifier =
            UiModifierDefaults.clickable(modifier, enabled, onClickLabel, role, onClick, mask)
    }
}
