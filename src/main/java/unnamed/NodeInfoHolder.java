package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

/**
 * A platform accessibility node info, wrapped so that the bridge fills in or hands back the very
 * object the platform passed or will return.
 */
public final class NodeInfoHolder extends h1 {
    public final AccessibilityNodeInfo nodeInfo;

    public NodeInfoHolder(AccessibilityNodeInfo nodeInfo) {
        super(nodeInfo);
        this.nodeInfo = nodeInfo;
    }
}
