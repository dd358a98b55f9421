package unnamed;

import android.view.View;

/**
 * Receives a view and its insets and returns an ef2 insets value.
 */
public interface InsetsListener {
    ef2 onApplyWindowInsets(View view, ef2 insets);
}
