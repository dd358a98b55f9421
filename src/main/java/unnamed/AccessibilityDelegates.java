package unnamed;

import android.view.ViewGroup;

public abstract class AccessibilityDelegates {
    public static final boolean $assertionsOff = !AccessibilityDelegates.class.desiredAssertionStatus();

    public static void applyDelegate(ViewGroup viewGroup, DelegateHolder delegateHolder) {
        // 0 means importance is automatic. Raising it to 1 marks the view as important before the
        // delegate is set.
        if (viewGroup.getImportantForAccessibility() == 0) {
            viewGroup.setImportantForAccessibility(1);
        }
        viewGroup.setAccessibilityDelegate(delegateHolder.delegate);
    }

    /** Whether Java assertions are off for this class (the insets listener's assertion guard). */
    public static final boolean assertionsOff = !AccessibilityDelegates.class.desiredAssertionStatus();
}
