package unnamed;

import android.app.Activity;
import android.graphics.Rect;

/** The bounds of an activity's window before API 30: the size of the display area the app shows in. */
public final class LegacyMetricsCalculator extends ApiMetricsCalculator {
    public static final LegacyMetricsCalculator INSTANCE = new LegacyMetricsCalculator();

    @Override
    @SuppressWarnings("deprecation")
    public Rect computeBounds(Activity activity) {
        Rect bounds = new Rect();
        activity.getWindowManager().getDefaultDisplay().getRectSize(bounds);
        return bounds;
    }
}
