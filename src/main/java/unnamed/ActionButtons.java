package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;

/**
 * A labelled action row (the shortcut panel's "add shortcut"): the panel row of PanelRenderer2 with
 * its title, test tag, optional subtitle, action, title colour, enabled flag and trailing content.
 */
public final class ActionButtons {
    private ActionButtons() {
    }

    public static final void labeledButton(String label, String tag, String subtitle, Action onClick, long color, boolean enabled,
            Function3 trailing, Composer composer, int changed, int defaults) {
        PanelRenderer2.row(label, tag, subtitle, onClick, color, enabled, trailing, composer, changed, defaults);
    }
}
