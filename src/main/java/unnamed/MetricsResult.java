package unnamed;

import android.graphics.Rect;

/** The metrics of a window (androidx.window's WindowMetrics): its bounds and its density. */
public final class MetricsResult extends ContextView {
    public final Bounds bounds;
    public final float density;

    public MetricsResult(byte kind, float density, Bounds bounds) {
        this.bounds = bounds;
        this.density = density;
    }

    public MetricsResult(Rect rect, float density) {
        this((byte) 0, density, new Bounds(rect));
    }
}
