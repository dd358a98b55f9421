/*
 * Adapts the platform accessibility node provider to a bridge object. Each callback is forwarded
 * with its view id, a node info passed in is wrapped in a NodeInfoHolder, and a returned holder is
 * unwrapped to its nodeInfo, with a null holder giving null.
 */
package unnamed;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import java.util.List;

public final class NodeProviderAdapter extends AccessibilityNodeProvider {
    public final TaggedValue bridge;

    public NodeProviderAdapter(TaggedValue bridge) {
        this.bridge = bridge;
    }

    @Override
    public final void addExtraDataToAccessibilityNodeInfo(int viewId, AccessibilityNodeInfo info, String extras, Bundle arguments) {
        bridge.onCustomAction(viewId, new NodeInfoHolder(info), extras, arguments);
    }

    @Override
    public final AccessibilityNodeInfo createAccessibilityNodeInfo(int viewId) {
        NodeInfoHolder info = bridge.getActionAt(viewId);
        return info == null ? null : info.nodeInfo;
    }

    @Override
    public final List findAccessibilityNodeInfosByText(String text, int viewId) {
        // Only checks that bridge is not null; a text search returns null.
        bridge.getClass();
        return null;
    }

    @Override
    public final AccessibilityNodeInfo findFocus(int viewId) {
        NodeInfoHolder info = bridge.getMenuAt(viewId);
        return info == null ? null : info.nodeInfo;
    }

    @Override
    public final boolean performAction(int viewId, int action, Bundle arguments) {
        return bridge.onCommand(viewId, action, arguments);
    }
}
