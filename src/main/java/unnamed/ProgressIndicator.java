package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** The busy spinner (SpinnerComposables.drawSpinner) under the holder name the profile library panel shows it through (LibrarySearchContent), and its ring's arcs. */
public final class ProgressIndicator {
    private ProgressIndicator() {
    }

    public static void show(Modifier modifier, long indicatorColor, float strokeWidth, long trackColor, int strokeCap,
            float gapSize, Composer composer, int changed, int defaults) {
        SpinnerComposables.drawSpinner(modifier, indicatorColor, strokeWidth, trackColor, strokeCap, gapSize, composer, changed, defaults);
    }

    /** One arc of the spinner's ring (SpinnerComposables.drawRing), under the name its drawer (ArcSpinnerDrawer) draws by. */
    public static void drawArc(androidx.compose.ui.graphics.drawscope.DrawScope drawScope, float startAngle, float sweepAngle, long color, Paint2 paint) {
        SpinnerComposables.drawRing(drawScope, startAngle, sweepAngle, color, paint);
    }
}
