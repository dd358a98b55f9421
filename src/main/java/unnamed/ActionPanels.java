package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * The content of an action button that opens a list of actions: its label (RootPanel) followed by
 * a mark that shows it opens a list (DescriptionPanel).
 */
public final class ActionPanels {
    private ActionPanels() {
    }

    /** The label text; bit 2 of defaults leaves the modifier at its default. */
    public static void RootPanel(String text, Modifier modifier, Composer composer, int changed, int defaults) {
        ComposeWidgets.drawLabel(text, modifier, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                changed & 14, 0, (defaults & 2) != 0 ? 262142 : 262140);
    }

    /** The chevron after the label, in the content colour. */
    public static void DescriptionPanel(int changed, Composer composer) {
        IconViews.icon("chevron-down", null, null, 0L, composer, 6, 28);
    }
}
