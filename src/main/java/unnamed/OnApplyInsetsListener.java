package unnamed;

import android.view.View;

/**
 * The insets callback that InsetsListenerWrapper adapts. Receives a view and its insets and returns the insets it leaves.
 */
public interface OnApplyInsetsListener {
    WindowInsetsCompat2 onApplyWindowInsets(View view, WindowInsetsCompat2 insets);

    /** The listener under the name InsetsListenerWrapper calls it by. */
    default WindowInsetsCompat2 onApplyInsets(View view, WindowInsetsCompat2 insets) {
        return onApplyWindowInsets(view, insets);
    }
}
