/*
 * Layout coordinator that measures its node through the node's measure engine and forwards every
 * intrinsic size query to the placed coordinator's measure policy. It hit-tests children from last
 * to first and answers alignment line queries. A TailItem made in the constructor is the measure
 * node and points back to this coordinator. intrinsicsPolicy is set when the node has a lookahead
 * at construction or after ensureIntrinsics, and getAlignmentLine goes through it whenever it is
 * set.
 */
package unnamed;
import androidx.compose.ui.node.HitTestResult;
import androidx.compose.ui.layout.AlignmentLine;

import androidx.compose.ui.unit.LayoutDirection;

public final class ModifierLayoutNode extends Cursor2 {
    /**
     * Shared paint, built once when the class loads: black, stroke width 1, style 1.
     */
    public static final PaintHolder DEFAULT_PAINT;

    public final TailItem measureNode;
    public LightWorldAccess intrinsicsPolicy;

    static {
        PaintHolder paint = AnimationMath.createPaint();
        paint.setColor(ColorValue.BLACK);
        paint.setStrokeWidth(1.0F);
        paint.setStyle(1);
        DEFAULT_PAINT = paint;
    }

    public ModifierLayoutNode(ModifierDefaults cs) {
        super(cs);
        var tail = new TailItem();
        tail.order = 0;
        this.measureNode = tail;
        this.measureNode.owner = this;
        // Only nodes with a lookahead get intrinsicsPolicy up front; for the others it stays null
        // until ensureIntrinsics runs.
        intrinsicsPolicy = cs.lookahead != null ? new LightWorldAccess(this) : null;
    }

    @Override
    public final int minIntrinsicWidth(int height) {
        // Each intrinsic query looks up the policy and owner at call time, so a changed policy is
        // used on the next query. The cast throws ClassCastException if the coordinator's owner
        // isn't a ModifierDefaults.
        PlacedCoordinator coord = node.getPlacedCoordinator();
        MeasurePolicy2 policy = coord.getMeasurePolicy();
        ModifierDefaults owner = (ModifierDefaults) coord.owner;
        return policy.minIntrinsicWidth(owner.layout.coordinator, owner.getMeasureScope(), height);
    }

    @Override
    public final int minIntrinsicHeight(int width) {
        PlacedCoordinator coord = node.getPlacedCoordinator();
        MeasurePolicy2 policy = coord.getMeasurePolicy();
        ModifierDefaults owner = (ModifierDefaults) coord.owner;
        return policy.minIntrinsicHeight(owner.layout.coordinator, owner.getMeasureScope(), width);
    }

    @Override
    public final void ensureIntrinsics() {
        // Repeated calls keep the first LightWorldAccess, so at most one is ever created here.
        if (intrinsicsPolicy == null) {
            intrinsicsPolicy = new LightWorldAccess(this);
        }
    }

    @Override
    public final int maxIntrinsicWidth(int height) {
        PlacedCoordinator coord = node.getPlacedCoordinator();
        MeasurePolicy2 policy = coord.getMeasurePolicy();
        ModifierDefaults owner = (ModifierDefaults) coord.owner;
        return policy.maxIntrinsicWidth(owner.layout.coordinator, owner.getMeasureScope(), height);
    }

    @Override
    public final LightAccessBase getIntrinsicsPolicy() {
        return intrinsicsPolicy;
    }

    @Override
    public final ModifierNode getMeasureNode() {
        return measureNode;
    }

    @Override
    public final void drawLayer(long bounds, float zIndex, Transformer block) {
        drawLayerInternal(bounds, zIndex, block);
        // When the coordinator isn't attached, flush runs on the node's measure pass right after
        // the layer is drawn.
        if (!isAttached) {
            node.layoutDelegate.measurePass.flush();
        }
    }

    @Override
    public final LayoutBox measure(long constraints) {
        // measureInternal runs before the children are touched. The engine's result then becomes
        // this coordinator's size before onPlacedInternal, and the coordinator returns itself as
        // the measured box.
        measureInternal(constraints);
        ModifierDefaults inner = this.node;
        NodeVector children = inner.getChildren();
        Object[] content = children.elements;
        int size = children.size;
        // Only the first size entries of the element array are visited; each child's usageState is
        // set to 3 before the engine measures.
        for (int i = 0; i < size; i++) {
            ((ModifierDefaults) content[i]).layoutDelegate.measurePass.usageState = 3;
        }
        setSizeInternal(inner.measureEngine.measure(this, inner.getMeasureScope(), constraints));
        onPlacedInternal();
        return this;
    }

    @Override
    public final int maxIntrinsicHeight(int width) {
        PlacedCoordinator coord = node.getPlacedCoordinator();
        MeasurePolicy2 policy = coord.getMeasurePolicy();
        ModifierDefaults owner = (ModifierDefaults) coord.owner;
        return policy.maxIntrinsicHeight(owner.layout.coordinator, owner.getMeasureScope(), width);
    }

    @Override
    public final void hitTestChain(HitHandler handler, long position, HitTestResult result, int pointerType, boolean isTouchEvent) {
        ModifierDefaults node = this.node;
        // Children are tried only if the handler accepts this node and the position lies inside
        // the bounds. For pointerType 1, a position outside the bounds also qualifies when its
        // distance to them is finite; isTouchEvent is then cleared for the child dispatches.
        boolean consumed = handler.isConsumed(node);
        int hit = 0;
        if (consumed) {
            if (!isWithinBounds(position)) {
                if (pointerType == 1
                        && (Float.floatToRawIntBits(distanceToBounds(position, getBoundsSize())) & 0x7fffffff) < 2139095040) {
                    isTouchEvent = false;
                    hit = 1;
                }
            } else {
                hit = 1;
            }
        }

        if (hit != 0) {
            int depth = result.depth;
            NodeVector children = node.getAllChildren();
            Object[] elements = children.elements;
            int i = children.size - 1;

            // Children are walked from last to first, so later children are tried first. The walk
            // stops early when, after a dispatch, the distance is negative, inside and not
            // overflowing, and the handler doesn't match that child.
            while (i >= 0) {
                ModifierDefaults child = (ModifierDefaults) elements[i];
                if (child.isAttached()) {
                    handler.dispatch(child, position, result, pointerType, isTouchEvent);
                    long distance = result.getDistance();
                    if (HitDistances.hitDistance(distance) < 0.0F
                            && HitDistances.isInside(distance)
                            && !HitDistances.isOverflow(distance)
                            && !handler.matches(result, child)) {
                        break;
                    }
                }

                i--;
            }

            // Restores the depth saved before dispatch, so the caller sees the same depth the
            // children started from.
            result.depth = depth;
        }
    }

    @Override
    public final int getAlignmentLine(AlignmentLine line) {
        LightWorldAccess lookahead = intrinsicsPolicy;
        int value;
        if (lookahead != null) {
            // With a lookahead policy present, the query is delegated and nothing is remeasured
            // here.
            value = lookahead.enqueueTask(line);
        } else {
            LayoutNodeState p = node.layoutDelegate.measurePass;
            int depth = p.node.depth;
            LayoutDirection flags = p.flags;
            // Depth 1 marks the node for remeasure, and also sets both pending lookahead flags
            // when inLookahead is set; any other depth only marks it for relayout.
            if (depth == 1) {
                flags.needsRemeasure = true;
                if (flags.inLookahead) {
                    p.pending = true;
                    p.pendingLookahead = true;
                }
            } else {
                flags.needsRelayout = true;
            }

            MeasureOwner owner = p.measureOwner();
            boolean measuring = owner.isMeasuring;
            // isMeasuring is forced true for the duration of measurePassComplete and then restored
            // to its earlier value, so nested calls don't clear the owner's flag.
            owner.isMeasuring = true;
            p.measurePassComplete();
            owner.isMeasuring = measuring;
            Integer cached = (Integer) flags.alignmentLines.get(line);
            // A line that has no cached value yields Integer.MIN_VALUE.
            value = cached != null ? cached.intValue() : Integer.MIN_VALUE;
        }

        return value;
    }
}
