package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

/**
 * Forwards drawing and unit conversion to its own PaintingDrawScope. content is the node being
 * drawn, installed by runWithContent.
 */
public final class DelegatingDrawScope extends es0 implements DrawScope {
    public final PaintingDrawScope delegate;
    public ToolEventListener content;

    public DelegatingDrawScope() {
        PaintingDrawScope paintingScope = new PaintingDrawScope();
        this.delegate = paintingScope;
        this.e = paintingScope;
    }

    @Override
    public final void drawPath(PathHolder path, PaintBrush brush, float alpha, zd style, int blendMode) {
        delegate.drawPath(path, brush, alpha, style, blendMode);
    }

    @Override
    public final void drawRectColor(long color, long topLeft, long size, zd style, int blendMode) {
        delegate.drawRectColor(color, topLeft, size, style, blendMode);
    }

    @Override
    public final void drawImage(BitmapResult image, long offset, float alpha, ColorFilterSpec colorFilter, int blendMode) {
        delegate.drawImage(image, offset, alpha, colorFilter, blendMode);
    }

    @Override
    public final float intToDp(int value) {
        return delegate.intToDp(value);
    }

    @Override
    public final NodeApplier getDrawContext() {
        return delegate.drawContext;
    }

    /**
     * Divides by the density directly. For example, 30 px at density 3 gives 10.
     */
    @Override
    public final float pxToDp(float px) {
        return px / delegate.getDensity();
    }

    @Override
    public final void drawPathOffset(PathHolder path, long offset, float alpha, zd style, int blendMode) {
        delegate.drawPathOffset(path, offset, alpha, style, blendMode);
    }

    @Override
    public final float spToDp(long sp) {
        return delegate.spToDp(sp);
    }

    @Override
    public final void drawCircleBrush(PaintBrush brush, float radius, long center, zd style) {
        delegate.drawCircleBrush(brush, radius, center, style);
    }

    @Override
    public final void drawRoundRect(long color, long topLeft, long size, long cornerRadius, zd style) {
        delegate.drawRoundRect(color, topLeft, size, cornerRadius, style);
    }

    @Override
    public final int roundToPx(float value) {
        return delegate.roundToPx(value);
    }

    @Override
    public final void drawCircle(long color, float radius, long center, zd style) {
        delegate.drawCircle(color, radius, center, style);
    }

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
            ModifierNode current = head.node.next;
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
                if (cursor.tail() == head.node) {
                    cursor = cursor.wrapped;
                    cursor.getClass();
                }
                cursor.draw(drawContext, (sh0) node.current);
            }
        }
    }

    @Override
    public final float getDensity() {
        return delegate.getDensity();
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

    @Override
    public final long getSize() {
        return delegate.getSize();
    }

    @Override
    public final long getCenter() {
        return delegate.getCenter();
    }

    /**
     * The current content is captured now, so the recorded block later runs against this node.
     */
    public final void recordContent(sh0 layer, long size, Transformer block) {
        ToolEventListener content = this.content;
        layer.e(this, getLayoutDirection(), size, new SwitchLambda(this, block, content, (byte) 16));
    }

    /** The same for a layer given as the GraphicsLayer sh0 extends (a draw cache's layer): its parameters are set directly. */
    public final void recordContent(GraphicsLayer layer, long size, Transformer block) {
        ToolEventListener content = this.content;
        layer.updateParams(this, getLayoutDirection() == LayoutDirection.Rtl ? TextDirection.Rtl : TextDirection.Ltr, size,
                new SwitchLambda(this, block, content, (byte) 16));
    }

    @Override
    public final void drawArc(long color, float startAngle, float sweepAngle, long topLeft, long size, zd style) {
        delegate.drawArc(color, startAngle, sweepAngle, topLeft, size, style);
    }

    @Override
    public final LayoutDirection getLayoutDirection() {
        // The direction comes from delegate.state, not from the per-draw context set in
        // runWithContent.
        return delegate.state.layoutDirection;
    }

    @Override
    public final long dpSizeToPx(long dpSize) {
        return delegate.dpSizeToPx(dpSize);
    }

    @Override
    public final void drawImageRect(BitmapResult image, long srcOffset, long srcSize, long dstOffset, long dstSize, float alpha, ColorFilterSpec colorFilter, int blendMode) {
        delegate.drawImageRect(image, srcOffset, srcSize, dstOffset, dstSize, alpha, colorFilter, blendMode);
    }

    @Override
    public final float getFontScale() {
        return delegate.getFontScale();
    }

    @Override
    public final void drawLine(long color, long start, long end, float strokeWidth, int cap, TaggedValue pathEffect) {
        delegate.drawLine(color, start, end, strokeWidth, cap, pathEffect);
    }

    @Override
    public final float spToPx(long sp) {
        return delegate.spToPx(sp);
    }

    @Override
    public final void drawRect(PaintBrush brush, long topLeft, long size, float alpha, zd style, int blendMode) {
        delegate.drawRect(brush, topLeft, size, alpha, style, blendMode);
    }

    @Override
    public final long pxToSp(float px) {
        return delegate.pxToSp(px);
    }

    @Override
    public final long pxSizeToDp(long sizePx) {
        return delegate.pxSizeToDp(sizePx);
    }

    @Override
    public final long dpToSp(float dp) {
        return delegate.dpToSp(dp);
    }

    /**
     * Multiplies by the density. For example, 10 at density 3 gives 30.
     */
    @Override
    public final float toPx(float value) {
        return delegate.getDensity() * value;
    }

    /** DrawScope's drawContent: see {@link #drawContent2}. */
    public final void drawContent() {
        drawContent2();
    }
}
