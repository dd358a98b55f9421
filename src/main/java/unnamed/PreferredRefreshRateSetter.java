/*
 * A Disposable that, when disposed, writes a preferred refresh rate into a window's layout
 * attributes. It reads the current attributes, changes only preferredRefreshRate and sets them
 * back. When enabled is false or the window is null, disposing does nothing.
 */
package unnamed;

import android.view.Window;
import android.view.WindowManager;

public final class PreferredRefreshRateSetter
implements Disposable {
    public final boolean enabled;
    public final Window window;
    public final float refreshRate;

    public PreferredRefreshRateSetter(boolean bl, Window window, float f) {
        this.enabled = bl;
        this.window = window;
        this.refreshRate = f;
    }

    @Override
    public final void dispose() {
        if (this.enabled) {
            Window window = this.window;
            if (window != null) {
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                layoutParams.preferredRefreshRate = this.refreshRate;
                // The changed attributes take effect only once they are set back on the window.
                window.setAttributes(layoutParams);
            }
        }
    }
}
