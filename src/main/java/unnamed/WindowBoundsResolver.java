/*
 * Reads the current window bounds from WindowManager.getCurrentWindowMetrics. It returns them
 * either as a plain Rect for an activity or together with the display density as
 * WindowMetricsInfo. The two shared instances run the same code.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.WindowManager;

import java.util.Objects;

public final class WindowBoundsResolver implements WindowBoundsProvider, WindowMetricsSource {
    public static final WindowBoundsResolver LEGACY_METRICS = new WindowBoundsResolver();
    public static final WindowBoundsResolver WINDOW_METRICS = new WindowBoundsResolver();

    @Override
    public final Rect getWindowBounds(Activity activity) {
        Rect bounds = activity.getSystemService(WindowManager.class).getCurrentWindowMetrics().getBounds();
        // Dereferences bounds, so a null value throws here and not in the caller.
        bounds.getClass();
        return bounds;
    }

    @Override
    public final WindowMetricsInfo computeMetrics(Context context, DensityHelper densityHelper) {
        WindowManager systemService = context.getSystemService(WindowManager.class);
        // The density comes from the context's resources; densityHelper is not read.
        float density = context.getResources().getDisplayMetrics().density;
        return new WindowMetricsInfo(Objects.requireNonNull(systemService.getCurrentWindowMetrics().getBounds()), density);
    }
}
