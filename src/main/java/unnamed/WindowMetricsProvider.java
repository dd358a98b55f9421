/*
 * Picks a density helper by platform level when constructed: Api34DensityHelper.INSTANCE on API 34
 * and above, LayoutKeys.LEGACY_DENSITY below.
 */
package unnamed;

import android.os.Build;

public final class WindowMetricsProvider implements MetricsCalculator {
    public final DensityHelper windowMetricsCalculator;

    public WindowMetricsProvider() {
        this.windowMetricsCalculator = Build.VERSION.SDK_INT >= 34 ? Api34DensityHelper.INSTANCE : LayoutKeys.LEGACY_DENSITY;
        CollectionUtils.listOf(new Integer[]{1, 2, 4, 8, 16, 32, 64, 128});
    }
}
