/*
 * Fills in the platform accessibility info for one semantics node hosted in a view. It marks the
 * node invisible when the owner's accessibility state is hidden, points the node's parent at the
 * nearest semantics ancestor, and sets traversal-before and traversal-after links from the state's
 * id maps.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

public final class NodeAccessibilityDelegate extends t0 {

    public final Pipeline owner;
    public final ModifierDefaults node;
    public final Pipeline parentNode;

    public NodeAccessibilityDelegate(Pipeline pipeline, ModifierDefaults modifierDefaults, Pipeline pipeline2) {
        this.owner = pipeline;
        this.node = modifierDefaults;
        this.parentNode = pipeline2;
    }

    @Override
    public final void b(View view, h1 accessibilityNodeInfoCompat) {
        AccessibilityNodeInfo accessibilityNodeInfo = accessibilityNodeInfoCompat.a;
        e.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);

        Pipeline pipeline = this.owner;
        AccessibilityState accessibilityState = pipeline.accessibilityDelegate;
        if (accessibilityState.isHidden()) {
            accessibilityNodeInfo.setVisibleToUser(false);
        }

        ModifierDefaults node = this.node;
        ModifierDefaults ancestor = null;

        // Nearest ancestor that carries semantics.
        for (ModifierDefaults current = node.getParentNode(); current != null; current = current.getParentNode()) {
            if (current.nodes.has(8)) {
                ancestor = current;
                break;
            }
        }

        // semanticsId is boxed only when an ancestor was found, so null means the walk reached the
        // top without finding one.
        Integer parentId = ancestor != null ? ancestor.semanticsId : null;
        int parentVirtualId = -1;
        // A missing ancestor and the root semantics node both map to -1, which setParent takes to
        // mean the host view itself rather than a virtual child.
        if (parentId != null && parentId.intValue() == pipeline.getSemanticsOwner().getRootNode().id) {
            parentVirtualId = -1;
        } else {
            parentVirtualId = parentId != null ? parentId.intValue() : -1;
        }

        accessibilityNodeInfoCompat.b = parentVirtualId;

        Pipeline parent = this.parentNode;
        accessibilityNodeInfo.setParent(parent, parentVirtualId);

        int nodeId = node.semanticsId;
        // -1 from the map means there is no traversal-before target; otherwise an embedded view
        // holder with that id is preferred over a virtual node under the host view.
        int prevId = accessibilityState.traversalBeforeIds.get(nodeId);
        if (prevId != -1) {
            FrameClock prevView = ComposeHelpers.findHolderById(pipeline.getAndroidViewsHandler$ui(), prevId);
            if (prevView != null) {
                accessibilityNodeInfo.setTraversalBefore(prevView);
            } else {
                accessibilityNodeInfo.setTraversalBefore(parent, prevId);
            }
            // Also records the target in the node's extras under the state's traversalBeforeKey.
            pipeline.putTraversalExtra(nodeId, accessibilityNodeInfo, accessibilityState.traversalBeforeKey);
        }

        // Mirrors the before case, using the after map and key.
        int nextId = accessibilityState.traversalAfterIds.get(nodeId);
        if (nextId != -1) {
            FrameClock nextView = ComposeHelpers.findHolderById(pipeline.getAndroidViewsHandler$ui(), nextId);
            if (nextView != null) {
                accessibilityNodeInfo.setTraversalAfter(nextView);
            } else {
                accessibilityNodeInfo.setTraversalAfter(parent, nextId);
            }
            pipeline.putTraversalExtra(nodeId, accessibilityNodeInfo, accessibilityState.traversalAfterKey);
        }
    }
}
