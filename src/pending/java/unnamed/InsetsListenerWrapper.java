/*
 * Converts each platform insets dispatch into a WindowInsetsCompat2, hands it to the listener and
 * returns the listener's result as platform insets. Below API 30 it also prepares the stored view,
 * remembers the last insets seen and, when the insets are new, requests another insets pass on the
 * dispatching view.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

/**
 * Adapts an OnApplyInsetsListener to the platform listener.
 */
public final class InsetsListenerWrapper implements View.OnApplyWindowInsetsListener {
    public final View view;
    public final OnApplyInsetsListener listener;
    public WindowInsetsCompat2 lastInsets;

    public InsetsListenerWrapper(View view, OnApplyInsetsListener listener) {
        this.view = view;
        this.listener = listener;
        this.lastInsets = null;
    }

    @Override // android.view.View.OnApplyWindowInsetsListener
    public WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        WindowInsetsCompat2 insets = WindowInsetsCompat2.wrap(windowInsets, view);
        int i = Build.VERSION.SDK_INT;
        OnApplyInsetsListener listener = this.listener;
        if (i < 30) {
            InsetsHelper.prepare(windowInsets, this.view);
            // Below API 30, insets equal to the last ones go straight to the listener, without
            // updating lastInsets or requesting a new pass.
            if (insets.equals(this.lastInsets)) {
                return listener.onApplyInsets(view, insets).toWindowInsets();
            }
        }
        this.lastInsets = insets;
        WindowInsetsCompat2 applied = listener.onApplyInsets(view, insets);
        if (i >= 30) {
            return applied.toWindowInsets();
        }
        int flag = InsetsConstants.flag;
        // Reached only below API 30, and only for insets that differ from the last ones seen.
        view.requestApplyInsets();
        return applied.toWindowInsets();
    }
}
