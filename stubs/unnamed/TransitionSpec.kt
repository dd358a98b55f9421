// Stand-in name for Compose's PopupProperties as the zoom menu builds them (ComposeUtilsKt.showZoomMenu:
// new TransitionSpec(true, true) while its panel is expanded, SelectionPanels.NO_TRANSITION else): whether
// the popup takes focus (and so the keys and the back press) and whether back dismisses it. JsonBuilder.showPanel
// hands the properties on to material3's DropdownMenu.
package unnamed

import androidx.compose.ui.window.PopupProperties

class TransitionSpec(focusable: Boolean, dismissOnBackPress: Boolean) {
    @JvmField val properties = PopupProperties(focusable = focusable, dismissOnBackPress = dismissOnBackPress)
}
