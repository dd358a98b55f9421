package unnamed;
import androidx.compose.ui.unit.LayoutDirection;

/**
 * The DelegatingDrawScope bodies that nothing reaches, moved here unchanged (first-commit text): the
 * node walk of drawContent2 (the next draw node, or the wrapped coordinator) and runWithContent (the
 * draw context swap around one draw node), copies of Compose's LayoutNodeDrawScope on Modifier.Node
 * internals and coordinator types no file defines. Nothing builds a DelegatingDrawScope;
 * DelegatingDrawScope.drawContent2 throws.
 */
final class DelegatingDrawScopeUncalled {
public final class DelegatingDrawScope implements g40 {
    public final PaintingDrawScope delegate;
    public ToolEventListener content;

    /**
     * Draws whatever follows the current content node: later draw nodes if there are any,
     * otherwise the wrapped coordinator.
     */
    public final void drawContent2() {
        PaintingDrawScope painting = this.delegate;
        NodeApplier node = painting.drawContext;
        bi drawContext = node.getMeasureConfig();
        ToolEventListener listener = this.content;
        if (listener == null) {
            // content is null outside runWithContent, so this is only valid during the draw pass.
            throw CanvasHelpers2.createKs("Attempting to drawContent for a `null` node. This usually means that a call to ContentDrawScope#drawContent() has been captured inside a lambda, and is being invoked outside of the draw pass. Capturing the scope this way is unsupported - if you are trying to record drawContent with graphicsLayer.record(), make sure you are using the GraphicsLayer#record function within DrawScope, instead of the member function on GraphicsLayer.");
        } else {
            ModifierNode head = (ModifierNode) listener;
            // The search starts after the current node's own node.
            ModifierNode current = head.getNode().next;
            // Look for the next draw node in the chain before a layout node
            found:
            {
                // When no later node carries bit 4 in childKinds, the search is skipped and
                // current becomes null.
                if (current != null && (current.childKinds & 4) != 0) {
                    while (current != null) {
                        int kind = current.kinds;
                        // A bit-2 node ends the search with no draw node found.
                        if ((kind & 2) != 0) {
                            break;
                        }
                        if ((kind & 4) != 0) {
                            break found;
                        }
                        current = current.next;
                    }
                }
                current = null;
            }
            if (current != null) {
                ObjectArrayList pending = null;
                // Walks draw nodes depth first. Listeners are drawn in their own coordinator, and
                // delegating oy nodes are expanded into their bit-4 children.
                while (current != null) {
                    if (current instanceof ToolEventListener) {
                        ToolEventListener tool = (ToolEventListener) current;
                        sh0 layer = (sh0) node.current;
                        Cursor2 cursor = ContextUtils.coordinatorOf(tool, 4);
                        long timestamp = ContextUtils.toSize(cursor.packedSize);
                        ModifierDefaults constants = cursor.layoutNode;
                        constants.getClass();
                        LayoutNodeUtils.requireOwner(constants).getSharedDrawScope().runWithContent(drawContext, timestamp, cursor, tool, layer);
                    } else if ((current.kinds & 4) != 0 && current instanceof oy) {
                        int count = 0;
                        for (ModifierNode child = ((oy) current).t; child != null; child = child.next) {
                            if ((child.kinds & 4) != 0) {
                                // The first matching child replaces current and the walk continues
                                // with it.
                                if (++count == 1) {
                                    current = child;
                                } else {
                                    if (pending == null) {
                                        // pending is created lazily, with room for 16 nodes, only
                                        // when a node has several draw children.
                                        pending = new ObjectArrayList(new ModifierNode[16]);
                                    }
                                    // On the second match, the first child held in current is
                                    // moved to pending too, so none is lost.
                                    if (current != null) {
                                        pending.add(current);
                                        current = null;
                                    }
                                    pending.add(child);
                                }
                            }
                        }
                        // Exactly one child means the loop continues with it, without touching
                        // pending.
                        if (count == 1) {
                            continue;
                        }
                    }
                    // Otherwise the next node is taken from pending. null ends the walk.
                    current = ContextUtils.popOrNull(pending);
                }
            } else {
                // No further draw node: draw the wrapped coordinator directly
                Cursor2 cursor = ContextUtils.coordinatorOf(listener, 4);
                // If the head node is this coordinator's tail, drawing moves to the wrapped
                // coordinator.
                if (cursor.tail() == head.getNode()) {
                    cursor = cursor.wrapped;
                    cursor.getClass();
                }
                cursor.draw(drawContext, (sh0) node.current);
            }
        }
    }

    /**
     * Swaps in the cursor's density, direction, canvas, size and layer for the listener's call.
     * The old values are restored afterwards.
     */
    public final void runWithContent(bi drawContext, long timestamp, Cursor2 cursor, ToolEventListener listener, sh0 layer) {
        ToolEventListener previous = this.content;
        this.content = listener;
        LayoutDirection direction = cursor.layoutNode.layoutDirection;
        PaintingDrawScope painting = this.delegate;
        NodeApplier node = painting.drawContext;
        wy savedDensity = node.getTextConfig();
        LayoutDirection savedDirection = node.getPaintConfig();
        bi savedDrawContext = node.getMeasureConfig();
        long savedTimestamp = node.getTimestamp();
        sh0 savedLayer = (sh0) node.current;
        node.setTextConfig(cursor);
        node.setPaintConfig(direction);
        node.setMeasureConfig(drawContext);
        node.setTimestamp(timestamp);
        node.current = layer;
        // m() runs before onEvent and j() in finally, so each m() is matched even when drawing
        // throws.
        drawContext.m();
        try {
            listener.onEvent(this);
        } finally {
            drawContext.j();
            node.setTextConfig(savedDensity);
            node.setPaintConfig(savedDirection);
            node.setMeasureConfig(savedDrawContext);
            node.setTimestamp(savedTimestamp);
            node.current = savedLayer;
        }
        this.content = previous;
    }
}
}
