package unnamed;

import androidx.compose.ui.Modifier;

/** The app's menu-anchored panels, under the name the camera readout calls them by. */
public final class SelectionPanels {
    private SelectionPanels() {
    }

    /** The anchor of the menu that state holds (MenuWidgets.menuAnchor). */
    public static final Modifier buildModifier(Modifier modifier, MenuState state, String label, Transformer onClick) {
        return MenuWidgets.menuAnchor(modifier, state, label, onClick);
    }
}
