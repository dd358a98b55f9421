/*
 * Converts platform insets to WindowInsetsCompat2, passes them to the wrapped listener, and
 * returns its result as platform insets. Below API 30 it also applies the raw insets to the stored
 * view. In that case it remembers the last insets and asks the view to reapply insets whenever
 * they change.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

// Fields: view, listener, lastInsets.
public final class InsetsApplyListener implements View.OnApplyWindowInsetsListener {
    public final View view;
    public final OnApplyInsetsListener listener;
    public WindowInsetsCompat2 lastInsets;

    public InsetsApplyListener(View view, OnApplyInsetsListener listener) {
        this.view = view;
        this.listener = listener;
        this.lastInsets = null;
    }

    @Override
    public WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
        WindowInsetsCompat2 insetsCompat = WindowInsetsCompat2.toWindowInsetsCompat(insets, v);
        int sdkInt = Build.VERSION.SDK_INT;

        // Below API 30 the insets are also handed to the stored view, and repeated insets skip the cache update.
        if (sdkInt < 30) {
            WindowInsetsHelper.apply(insets, this.view);
            // An equal repeat also skips the requestApplyInsets call below, which otherwise
            // follows every changed set.
            if (insetsCompat.equals(this.lastInsets)) {
                return this.listener.onApplyWindowInsets(v, insetsCompat).toWindowInsets();
            }
        }

        // On API 30 and above every call reaches this line and overwrites lastInsets.
        this.lastInsets = insetsCompat;
        WindowInsetsCompat2 result = this.listener.onApplyWindowInsets(v, insetsCompat);
        if (sdkInt >= 30) {
            return result.toWindowInsets();
        }

        View anyView = v;
        boolean assertionsDisabled = AccessibilityDelegates.assertionsOff;
        anyView.requestApplyInsets();
        return result.toWindowInsets();
    }
}
