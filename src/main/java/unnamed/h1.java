package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

/**
 * A platform accessibility node info as the delegates fill it in: a is the node info itself, b the
 * virtual id of its semantic parent (-1 for the host view).
 */
public class h1 {
    public final AccessibilityNodeInfo a;
    public int b = -1;

    public h1(AccessibilityNodeInfo a) {
        this.a = a;
    }
}
