/*
 * Acts as the innermost coordinator of a layout node. It measures, draws, hit-tests and resolves
 * alignment lines for that node's children. Intrinsic sizes come from the node's intrinsics
 * policy. Measuring resets each child's usage before the node's measure policy runs, and places
 * the result. Drawing walks the z-sorted placed children, then optionally outlines the bounds. A
 * lookahead delegate exists from the start when the node has a lookahead root, is created later by
 * ensureDelegate, and, when present, answers alignment-line queries.
 */
package unnamed;
import androidx.compose.ui.layout.AlignmentLine;

import androidx.compose.ui.layout.MeasureScope;
import kotlin.jvm.functions.Function1;

public final class RootLayoutNode extends ModifierNodeRef {

    /** Paint used to outline the node when layout bounds are shown. */
    public static final PaintStyle boundsPaint;

    /**
     * The measure delegate is created with cleared aggregate flags and pointed back at this
     * coordinator.
     */
    public final MeasureDelegate measureDelegate;
    public NodeChainDelegate nodeChainDelegate;

    public RootLayoutNode(LayoutNode root) {
        super(root);
        MeasureDelegate newMeasure = new MeasureDelegate();
        newMeasure.aggregateFlags = 0;
        this.measureDelegate = newMeasure;
        this.measureDelegate.coordinator = this;
        // Created only when the node sits under a lookahead root. Otherwise it stays null until
        // ensureDelegate runs.
        this.nodeChainDelegate = root.lookaheadRoot != null ? new NodeChainDelegate(this) : null;
    }

    @Override
    public final int minIntrinsicWidth(int height) {
        ObjectQueue t = layoutNode.getIntrinsicsPolicy();
        MeasureContext measureContext = t.getMeasurePolicy();
        LayoutNode ln = (LayoutNode) t.node;
        return measureContext.minIntrinsicWidth(ln.nodes.innerCoordinator, ln.getChildMeasurables(), height);
    }

    @Override
    public final int minIntrinsicHeight(int width) {
        ObjectQueue t = layoutNode.getIntrinsicsPolicy();
        MeasureContext measureContext = t.getMeasurePolicy();
        LayoutNode ln = (LayoutNode) t.node;
        return measureContext.minIntrinsicHeight(ln.nodes.innerCoordinator, ln.getChildMeasurables(), width);
    }

    @Override
    public final int maxIntrinsicWidth(int height) {
        ObjectQueue t = layoutNode.getIntrinsicsPolicy();
        MeasureContext measureContext = t.getMeasurePolicy();
        LayoutNode ln = (LayoutNode) t.node;
        return measureContext.maxIntrinsicWidth(ln.nodes.innerCoordinator, ln.getChildMeasurables(), height);
    }

    @Override
    public final void ensureDelegate() {
        if (this.nodeChainDelegate == null) {
            this.nodeChainDelegate = new NodeChainDelegate(this);
        }
    }

    @Override
    public final Delegate getDelegate() {
        return this.nodeChainDelegate;
    }

    @Override
    public final NodeBase getMeasureDelegate() {
        return this.measureDelegate;
    }

    @Override
    public final MeasureResult measure(long constraints) {
        measureNodes(constraints);
        LayoutNode host = this.layoutNode;
        MutableNodeVector children = host.getChildren();
        Object[] objArr = children.content;
        int size = children.size;
        // Each child's usage is reset to NotUsed before the policy runs, so a value from an
        // earlier pass does not carry into this one.
        for (int i2 = 0; i2 < size; i2++) {
            LayoutNode child = (LayoutNode) objArr[i2];
            child.layoutDelegate.measurePassDelegate.usedByParent = UsageState.NotUsed;
        }
        placeNodes(host.measurePolicy.measure(this, host.getChildMeasurables(), constraints));
        releaseNodes();
        return this;
    }

    @Override
    public final int maxIntrinsicHeight(int width) {
        ObjectQueue t = layoutNode.getIntrinsicsPolicy();
        MeasureContext measureContext = t.getMeasurePolicy();
        LayoutNode ln = (LayoutNode) t.node;
        return measureContext.maxIntrinsicHeight(ln.nodes.innerCoordinator, ln.getChildMeasurables(), width);
    }

    @Override
    public final void drawContent(long position, float alpha, Function1 block) {
        Function1 colorFilter = block;
        drawNodes(position, alpha, colorFilter);
        if (shallowPlacing) {
            return;
        }
        layoutNode.layoutDelegate.measurePassDelegate.onNodePlaced();
    }

    @Override
    public final void hitTestChain(HitTestTarget hitTestTarget, long pointerPosition, HitResult hitTestResult, int clipProperties, boolean isInLayer) {
        LayoutNode layoutNode = this.layoutNode;
        boolean containsCheck = false;
        // Children are searched only if the target allows it and the pointer is inside, or, for
        // clip mode 1, lies at a finite distance outside.
        if (hitTestTarget.shouldHitTestChildren(layoutNode)) {
            boolean isPointerInside = isPointerInside(pointerPosition);
            if (!isPointerInside) {
                // A finite distance to the touch target still counts as a hit outside the layer.
                if (clipProperties == 1
                        && (Float.floatToRawIntBits(distanceTo(pointerPosition, zeroDistance())) & 0x7fffffff) < 2139095040) {
                    // The pointer is outside, so later child hits are reported as not in the
                    // layer.
                    isInLayer = false;
                    containsCheck = true;
                }
            } else {
                containsCheck = true;
            }
        }
        if (!containsCheck) {
            return;
        }
        // Saved so that hit depth changes made by child tests are undone when this call returns.
        int savedDepth = hitTestResult.hitDepth;
        MutableNodeVector children = layoutNode.getZSortedChildren();
        Object[] elements = children.content;
        // Walks from the top of the z-order down, so the frontmost child is tested first.
        for (int index = children.size - 1; index >= 0; index--) {
            LayoutNode child = (LayoutNode) elements[index];
            if (child.isPlaced()) {
                hitTestTarget.childHitTest(child, pointerPosition, hitTestResult, clipProperties, isInLayer);
                long distance = hitTestResult.findBestHitDistance();
                // Stops at the first direct hit (negative distance, in layer, not only in expanded
                // bounds) unless the target lets out-of-bounds hits pass through to lower
                // children.
                if (HitDistance.distanceOf(distance) < 0.0f && HitDistance.isInLayer(distance)
                        && !HitDistance.isInExpandedBounds(distance)
                        && !hitTestTarget.interceptsOutOfBounds(hitTestResult, child)) {
                    break;
                }
            }
        }
        hitTestResult.hitDepth = savedDepth;
    }

    @Override
    public final int getAlignmentLine(AlignmentLine line) {
        NodeChainDelegate mNodeChainDelegate = this.nodeChainDelegate;
        // When a lookahead delegate exists, it alone answers, and no usage flags are recorded
        // here.
        if (mNodeChainDelegate != null) {
            return mNodeChainDelegate.getAlignmentLine(line);
        }
        NodeState nodeEntity = this.layoutNode.layoutDelegate.measurePassDelegate;
        AlignmentState alignmentState = nodeEntity.alignmentLines;
        // Usage is not recorded for nested alignment queries. During measuring, a dirty state also
        // schedules a layout for alignment.
        if (!nodeEntity.inAlignmentQuery) {
            if (nodeEntity.layoutDelegate.layoutState == MeasurePhase.Measuring) {
                alignmentState.usedDuringParentMeasurement = true;
                if (alignmentState.dirty) {
                    nodeEntity.layoutPending = true;
                    nodeEntity.layoutPendingForAlignment = true;
                }
            } else {
                alignmentState.usedDuringParentLayout = true;
            }
        }
        MeasureScope measureScope = nodeEntity.getInnerCoordinator();
        // Children are laid out in alignment mode, and the previous flag is restored so that a
        // nested call leaves the outer state intact.
        boolean wasPlacingForAlignment = measureScope.placingForAlignment;
        measureScope.placingForAlignment = true;
        nodeEntity.layoutChildren();
        measureScope.placingForAlignment = wasPlacingForAlignment;
        Integer value = (Integer) alignmentState.alignmentLineMap.get(line);
        if (value != null) {
            return value;
        }
        // An alignment line the children did not provide reads as Integer.MIN_VALUE.
        return Integer.MIN_VALUE;
    }

    @Override
    public final void draw(LayerTarget layerTarget, DrawParams drawParams) {
        LayoutNode layoutNode = this.layoutNode;
        PlacedShape owner = ComposeNodeHelpers.requireOwner(layoutNode);
        MutableNodeVector children = layoutNode.getZSortedChildren();
        Object[] elements = children.content;
        int count = children.size;
        for (int index = 0; index < count; index++) {
            LayoutNode child = (LayoutNode) elements[index];
            if (child.isPlaced()) {
                child.draw(layerTarget, drawParams);
            }
        }
        if (((ComposeOwner) owner).getShowLayoutBounds()) {
            long size = this.measuredSize;
            // measuredSize packs width in the high 32 bits and height in the low 32 bits.
            int intWidth = (int) (size >> 32);
            int intHeight = (int) (size & 0xFFFFFFFFL);
            float floatWidth = (float) intWidth;
            // The rectangle is inset by half a pixel so the 1-pixel stroke stays inside the
            // bounds: a 100x50 node is outlined from (0.5, 0.5) to (99.5, 49.5).
            float insetWidth = floatWidth - 0.5f;
            float floatHeight = (float) intHeight;
            float insetHeight = floatHeight - 0.5f;
            layerTarget.drawRect(0.5f, 0.5f, insetWidth, insetHeight, boundsPaint);
        }
    }

    static {
        // The outline paint is built once, with the debug color and a stroke width of 1.
        PaintStyle paint = TabUiUtils.createPaint();
        int marker = ColorMath.initMarker;
        float strokeWidth = (float) 1;

        paint.setColor(ColorMath.debugColor);
        paint.setStrokeWidth(strokeWidth);
        paint.setStyle(1);
        boundsPaint = paint;
    }
}
