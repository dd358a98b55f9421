package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** The busy spinner (SpinnerComposables.drawSpinner) under the holder name the profile library panel shows it through (LibrarySearchContent). */
public final class ProgressIndicator {
    private ProgressIndicator() {
    }

    public static void show(Modifier modifier, long indicatorColor, float strokeWidth, long trackColor, int strokeCap,
            float gapSize, Composer composer, int changed, int defaults) {
        SpinnerComposables.drawSpinner(modifier, indicatorColor, strokeWidth, trackColor, strokeCap, gapSize, composer, changed, defaults);
    }
}
