// Hand-on to material3's menu item content padding (MenuDefaults.DropdownMenuItemContentPadding), as an
// ElementKey: the library part of the holder the files call SheetDefaults (src/pending/java/unnamed/
// SheetDefaults.java extends this class).
package unnamed

import androidx.compose.material3.MenuDefaults
import androidx.compose.ui.unit.LayoutDirection

open class SheetDefaultsLibrary {
    companion object {
        @JvmField val DEFAULT_KEY: ElementKey = MenuDefaults.DropdownMenuItemContentPadding.let {
            ElementKey(
                it.calculateLeftPadding(LayoutDirection.Ltr).value, it.calculateTopPadding().value,
                it.calculateRightPadding(LayoutDirection.Ltr).value, it.calculateBottomPadding().value,
            )
        }
    }
}
