package unnamed;

import android.app.Activity;
import android.view.WindowMetrics;

/** The activity window's metrics (API 30 and up), which the host's display metrics are made from. */
public final class WindowHelper {
    private WindowHelper() {
    }

    public static WindowMetrics currentWindowMetrics(Activity activity) {
        return activity.getWindowManager().getCurrentWindowMetrics();
    }
}
