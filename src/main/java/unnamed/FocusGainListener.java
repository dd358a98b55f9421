/*
 * Calls JsonBuilder.b on the held view each time its window gains focus; losing focus does
 * nothing.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

public final class FocusGainListener implements ViewTreeObserver.OnWindowFocusChangeListener {
    public final View view;

    public FocusGainListener(View view) {
        this.view = view;
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        if (hasFocus) {
            JsonBuilder.b(view);
        }
    }
}
