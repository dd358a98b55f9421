package unnamed;

import android.graphics.Rect;

/** A window's metrics: its bounds in pixels and the display density (androidx.window's WindowMetrics). */
public final class WindowMetricsInfo {
    public final Rect bounds;
    public final float density;

    public WindowMetricsInfo(Rect bounds, float density) {
        this.bounds = bounds;
        this.density = density;
    }
}
