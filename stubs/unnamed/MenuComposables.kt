// Hand-on to material3's DropdownMenu under the holder name the switcher composables call (MenuComposables.
// dropdownMenu), in the JVM form they call (the parameters, then composer, changed flags and default mask),
// like r6.a. The popup properties may come as a PopupSpec (its properties are used).
@file:JvmName("MenuComposables")

package unnamed

import androidx.compose.foundation.ScrollState
import androidx.compose.material3.MenuDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.window.PopupProperties

@JvmName("dropdownMenu") @Composable
fun menuComposablesDropdownMenu(
    expanded: Boolean,
    onDismissRequest: () -> Unit,
    modifier: Modifier? = null,
    offset: Long = 0L,
    scrollState: ScrollState? = null,
    properties: Any? = null,
    shape: Shape? = null,
    containerColor: Long = MenuDefaults.containerColor.value.toLong(),
    tonalElevation: Float = MenuDefaults.TonalElevation.value,
    content: Any,
) = r6DropdownMenu(
    expanded, onDismissRequest, modifier, offset, scrollState,
    (properties as? PopupSpec)?.properties ?: properties as PopupProperties?, shape, containerColor, tonalElevation, content,
)

/**
 * The popup properties of a row menu (new PopupSpec(kind, focusable)): focusable while no row is dragged,
 * so the menu takes keys and back presses; the other properties at their defaults.
 */
class PopupSpec(@JvmField val kind: Int, @JvmField val focusable: Boolean) {
    @JvmField val properties: PopupProperties = PopupProperties(focusable = focusable)
}
