package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

/** The new-drawing settings rows under the name the settings screen calls them by. */
public final class OptionPickers {
    private OptionPickers() {
    }

    /** A clickable row (texture, paper colour): see NewDrawingUi.browserPanel. */
    public static void choiceRow(String title, String subtitle, String description, String tag, Modifier modifier,
            boolean enabled, Function0 onClick, ComposableLambda leading, Composer composer, int changed) {
        NewDrawingUi.browserPanel(title, subtitle, description, tag, modifier, enabled, onClick, leading, composer, changed);
    }
}
