/*
 * Compose node that holds the latest Cursor2 passed to onLayoutChanged in an observable state and
 * hands pointer input to a delegate. The constructor starts drawState at null and attaches a
 * PointerInputModifierNode whose handler refers back to this node. Each onLayoutChanged call
 * overwrites drawState, so snapshot readers see only the newest value.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.node.DelegatingNode;

public final class DrawModifierHost extends DelegatingNode implements DrawableNode, FrameCallback {
    public BinaryFunction content;
    public final MutableState drawState;

    public DrawModifierHost(BinaryFunction content) {
        this.content = content;
        androidx.compose.runtime.SnapshotMutationPolicy policy = JobKey.defaultPolicy;
        this.drawState = new MutableFlag((Object) null, policy);
        PointerEventCoroutine handler = new PointerEventCoroutine(this, (byte) 6);
        PointerEventClassifier classifier = PointerInputModifiers.defaultModifier;
        this.attachNode(new PointerInputModifierNode(null, null, null, handler));
    }

    /** Makes node a delegate of this node (DelegatingNode.delegate), so it takes part in its pointer input. */
    private void attachNode(androidx.compose.ui.Modifier.Node node) {
        delegate(node);
    }

    @Override
    public final void onLayoutChanged(Cursor2 cursor) {
        this.drawState.setValue(cursor);
    }
}
