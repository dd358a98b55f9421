/*
 * Exposes ViewConfiguration metrics through the ItemSizing getters as scaled pixel values or
 * timeouts in milliseconds, with fixed fallbacks where the platform lacks a metric.
 */
package unnamed;

import android.os.Build;
import android.view.ViewConfiguration;

public final class ViewConfigurationAdapter implements ItemSizing {
    public final ViewConfiguration viewConfiguration;

    public ViewConfigurationAdapter(ViewConfiguration viewConfiguration) {
        this.viewConfiguration = viewConfiguration;
    }

    @Override
    public final float getCornerRadius() {
        // The handwriting gesture line margin exists only from API level 34, so older devices get
        // the constant 16.0f.
        return Build.VERSION.SDK_INT >= 34 ? this.viewConfiguration.getScaledHandwritingGestureLineMargin() : 16.0f;
    }

    @Override
    public final float getElevation() {
        return this.viewConfiguration.getScaledTouchSlop();
    }

    @Override
    public final float getMaxWidth() {
        return this.viewConfiguration.getScaledMaximumFlingVelocity();
    }

    @Override
    public final float getStrokeWidth() {
        // Uses the same API 34 gate as the corner radius and falls back to 2.0f.
        return Build.VERSION.SDK_INT >= 34 ? this.viewConfiguration.getScaledHandwritingSlop() : 2.0f;
    }

    @Override
    public final long getContentColor() {
        // The static double-tap timeout in milliseconds, widened from int to long.
        return ViewConfiguration.getDoubleTapTimeout();
    }

    @Override
    public final long getDisabledColor() {
        return 40L;
    }

    @Override
    public final long getFocusedColor() {
        return ViewConfiguration.getLongPressTimeout();
    }
}
