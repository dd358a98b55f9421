package unnamed;

import android.content.Context;

/** Gives the window metrics (bounds and density) of the window a context shows in, as WindowBoundsResolver does. */
public interface WindowMetricsSource {
    WindowMetricsInfo computeMetrics(Context context, DensityHelper densityHelper);
}
