// The app's menu item colours as material3's MenuItemColors takes them (hand-on): the app's ItemColors
// implements this, so that the menu item row (Modifiers.overlayContent, material3 DropdownMenuItem) can
// hand its six packed colours on.
package unnamed

import androidx.compose.material3.MenuItemColors
import androidx.compose.ui.graphics.Color

interface MenuItemColorSource {
    /** Text, leading icon, trailing icon, then the same three disabled, each a packed Compose colour. */
    fun packedMenuItemColors(): LongArray

    fun menuItemColors(): MenuItemColors = packedMenuItemColors().map { Color(it.toULong()) }.let {
        MenuItemColors(it[0], it[1], it[2], it[3], it[4], it[5])
    }
}
