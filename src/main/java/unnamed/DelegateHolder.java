package unnamed;

import android.view.View;

/**
 * The app's accessibility-delegate holder: the platform delegate that AccessibilityDelegates.applyDelegate
 * sets on a view group.
 */
public class DelegateHolder {
    public final View.AccessibilityDelegate delegate;

    public DelegateHolder(View.AccessibilityDelegate delegate) {
        this.delegate = delegate;
    }
}
