/*
 * Applies a preferred display refresh rate to a window when run as a disposable effect. It only
 * acts when fullscreen is set and a window is present; otherwise nothing happens.
 */
package unnamed;

import android.view.Window;
import android.view.WindowManager;

public final class RefreshRateSetter implements DisposableEffect {
    public final boolean fullscreen;
    public final Window window;
    public final float refreshRate;

    public RefreshRateSetter(boolean fullscreen, Window window, float refreshRate) {
        this.fullscreen = fullscreen;
        this.window = window;
        this.refreshRate = refreshRate;
    }

    @Override
    public final void apply() {
        if (fullscreen) {
            Window window = this.window;
            if (window != null) {
                // The layout params are changed and then written back with setAttributes, so the
                // new rate takes effect only through that call.
                WindowManager.LayoutParams attributes = window.getAttributes();
                attributes.preferredRefreshRate = this.refreshRate;
                window.setAttributes(attributes);
            }
        }
    }
}
