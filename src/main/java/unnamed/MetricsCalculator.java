package unnamed;

/**
 * The window-metrics calculator (androidx.window's WindowMetricsCalculator, as the app copies it):
 * WindowMetricsProvider is the one the app makes, and INSTANCE the shared one.
 */
public interface MetricsCalculator {
    MetricsCalculator INSTANCE = new WindowMetricsProvider();
}
