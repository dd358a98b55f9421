package unnamed;

import androidx.compose.ui.Modifier;

/** The app's menu-anchored panels, under the name the camera readout calls them by. */
public final class SelectionPanels {
    /**
     * The zoom panel's popup properties while its panel is not expanded: the popup takes no focus, so
     * the keys stay with the canvas and back goes through the panel's own back handler.
     */
    public static final TransitionSpec NO_TRANSITION = new TransitionSpec(false, true);

    private SelectionPanels() {
    }

    /**
     * Called by the zoom menu with whether its menu is open, before the menu's early return when it is
     * closed. No file gives it a body or another caller: it draws nothing and only marks, in a group
     * keyed by it, whether the menu is open (a reading left open).
     */
    public static final void ensure(boolean open, androidx.compose.runtime.Composer composer, int changed) {
        composer.startReplaceGroup(open ? 1 : 0);
        composer.endReplaceGroup();
    }

    /** The anchor of the menu that state holds (MenuWidgets.menuAnchor). */
    public static final Modifier buildModifier(Modifier modifier, JsonHolder state, String label, Transformer onClick) {
        return MenuWidgets.menuAnchor(modifier, state, label, onClick);
    }
}
