/*
 * A delegating node that keeps a callback, records whether it has focus, and forwards pointer
 * input and reset to a single pointer-input node it delegates to. It also reports a fixed content
 * padding scaled by density. The delegate is created and registered in the constructor, with a
 * coroutine handler bound to this node, so forwarding works from the first event.
 */
package unnamed;
import androidx.compose.ui.focus.FocusStateImpl;

import androidx.compose.ui.node.DelegatingNode;

public final class ContentPaddingNode extends DelegatingNode implements ContentPaddingProvider, PointerInputHandler, FocusEventHandler {
    public boolean focused;
    public Action0 callback;
    public final PointerInputModifierNode delegateNode;

    public ContentPaddingNode(Action0 callback) {
        this.callback = callback;
        PointerEventCoroutine handler = new PointerEventCoroutine(this, (byte) 5);
        PointerBatch emptyBatch = PointerEvents.EMPTY;
        PointerInputModifierNode node = new PointerInputModifierNode(null, null, null, handler);
        // delegate() registers the pointer node as a child of this one; the same instance is kept
        // in delegateNode for measure and onReset.
        delegate(node);
        this.delegateNode = node;
    }

    @Override
    public final void measure(PointerBatch jg, CoroutineStage kg, long l) {
        this.delegateNode.measure(jg, kg, l);
    }

    @Override
    public final void updateFocus(FocusStateImpl ce) {
        // focused only mirrors the most recent focus state passed in; in the code here, nothing
        // else writes it.
        this.focused = ce.isFocused();
    }

    @Override
    public final void onReset() {
        this.delegateNode.onReset();
    }

    @Override
    public final long getContentPadding() {
        ColorProvider colorProvider = PaddingDefaults.PROVIDER;
        Density density = ContextUtils.requireLayoutNode(this).density;
        colorProvider.getClass();
        boolean assertionsOff = AssertionFlags.$assertionsOff;
        // Each value is converted with roundToPx of the layout node's density, in the order 10,
        // 40, 10, 40; at density 2 that gives 20, 80, 20, 80 pixels.
        return ResultUtil.padding(density.roundToPx(10.0f), density.roundToPx(40.0f), density.roundToPx(10.0f),
                density.roundToPx(40.0f));
    }
}
