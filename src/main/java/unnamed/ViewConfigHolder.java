package unnamed;

import androidx.compose.ui.platform.ViewConfiguration;

/**
 * The platform's view configuration as the colour panel hands it on (the app's ItemSizing copy of
 * ViewConfiguration, as ViewConfigurationAdapter maps it, through DelegatingMetrics, so with no
 * minimum touch target): the double-tap and long-press timeouts, the touch slop and the fling
 * velocity are the platform's.
 */
public final class ViewConfigHolder extends DelegatingMetrics {

    public ViewConfigHolder(final ViewConfiguration configuration) {
        super(new ItemSizing() {
            @Override
            public long getContentColor() {
                return configuration.getDoubleTapTimeoutMillis();
            }

            @Override
            public long getDisabledColor() {
                return configuration.getDoubleTapMinTimeMillis();
            }

            @Override
            public long getFocusedColor() {
                return configuration.getLongPressTimeoutMillis();
            }

            @Override
            public float getElevation() {
                return configuration.getTouchSlop();
            }

            @Override
            public float getMaxWidth() {
                return configuration.getMaximumFlingVelocity();
            }
        });
    }
}
