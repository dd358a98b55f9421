/*
 * Keeps one optional LayoutModifier delegate and, only when kind is 1, detaches it in
 * detachCurrent and attaches it again in attachCurrent.
 */
package unnamed;

import androidx.compose.ui.node.DelegatingNode;

public final class SlotNode extends DelegatingNode {
    public LayoutModifier node;
    public final byte kind;

    public SlotNode(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void detachCurrent() {
        if (kind == 1) {
            LayoutModifier target = node;
            if (target != null && ((ModifierNode) target).getNode().isAttached()) {
                detachDelegate(target);
            } else {
                // An unattached target is dropped and node becomes null. A detached one is kept
                // for attachCurrent.
                target = null;
            }
            node = target;
        }
    }

    @Override
    public final void attachCurrent() {
        // attachCurrent does nothing for other kinds or when node is null.
        if (kind == 1 && node != null) {
            attachDelegate(node);
        }
    }
}
