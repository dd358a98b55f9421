package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** The layout with no content that shows only its modifier (CanvasComposeKt's EmptyLayout), in the form Java calls. */
public final class EmptyLayout {
    private EmptyLayout() {
    }

    public static void layout(Modifier modifier, Composer composer, int changed) {
        CanvasComposeKt.RootLayout(composer, modifier);
    }
}
