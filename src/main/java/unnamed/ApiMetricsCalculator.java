package unnamed;

import android.app.Activity;
import android.graphics.Rect;

/** The bounds of an activity's window from API 30 on: the current window metrics' bounds. */
public class ApiMetricsCalculator {
    public static final ApiMetricsCalculator INSTANCE = new ApiMetricsCalculator();

    public Rect computeBounds(Activity activity) {
        return activity.getWindowManager().getCurrentWindowMetrics().getBounds();
    }
}
