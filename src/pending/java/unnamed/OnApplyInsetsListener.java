package unnamed;

import android.view.View;

/**
 * The insets callback that InsetsListenerWrapper adapts. Receives a view and its insets and returns an ef2 insets value.
 */
public interface OnApplyInsetsListener {
    ef2 onApplyWindowInsets(View view, ef2 insets);
}
