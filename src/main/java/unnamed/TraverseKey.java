package unnamed;

import android.content.Context;

/**
 * A window-metrics calculator under the names EmptyMarker gives it (androidx.window's
 * WindowMetricsCalculator): computeMetrics gives the bounds and density of the window a context shows
 * in; as a ContextViewFactory, create hands on to it.
 */
public interface TraverseKey extends ContextViewFactory {
    MetricsResult computeMetrics(Context context, DensityCompat densityCompat);

    @Override
    default ContextView create(Context context, ViewOptions options) {
        return computeMetrics(context, options::getDensity);
    }
}
