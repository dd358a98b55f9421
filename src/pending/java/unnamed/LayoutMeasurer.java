/*
 * Measures through the IntrinsicSizeMeasurePolicy of the MeasureNode it wraps. Each intrinsic
 * query and measure passes this object, the light-access scope of the node's cursor and the size
 * argument to the matching policy method. measure also checks the constraints and stores the
 * policy's result as this object's size. applyConstraints computes a value through
 * JsonBuilder.measureIntrinsic and records it in measuredAlignments together with the constraints
 * used.
 */
package unnamed;

import androidx.compose.ui.unit.Constraints;

public final class LayoutMeasurer extends LightAccessBase {
    /**
     * Source of both the policy and the cursor for every call below.
     */
    public final MeasureNode node;

    public LayoutMeasurer(MeasureNode wrapped) {
        super(wrapped);
        this.node = wrapped;
    }

    @Override // unnamed.LightAccessBase
    public int maxIntrinsicWidth(int height) {
        IntrinsicSizeMeasurePolicy intrinsicSizeMeasurePolicy = this.node.policy;
        Cursor layoutNode = this.node.cursor;
        LightAccessBase intrinsicMeasureScope = layoutNode.lightAccess();
        return intrinsicSizeMeasurePolicy.maxIntrinsicWidth(this, intrinsicMeasureScope, height);
    }

    @Override // unnamed.LightAccessBase
    public int minIntrinsicWidth(int height) {
        IntrinsicSizeMeasurePolicy intrinsicSizeMeasurePolicy = this.node.policy;
        Cursor layoutNode = this.node.cursor;
        LightAccessBase intrinsicMeasureScope = layoutNode.lightAccess();
        return intrinsicSizeMeasurePolicy.minIntrinsicWidth(this, intrinsicMeasureScope, height);
    }

    @Override // unnamed.LightAccessBase
    public int maxIntrinsicHeight(int width) {
        IntrinsicSizeMeasurePolicy intrinsicSizeMeasurePolicy = this.node.policy;
        Cursor layoutNode = this.node.cursor;
        LightAccessBase intrinsicMeasureScope = layoutNode.lightAccess();
        return intrinsicSizeMeasurePolicy.maxIntrinsicHeight(this, intrinsicMeasureScope, width);
    }

    @Override // unnamed.LightAccessBase
    public PlaceableSize measure(long constraints) {
        // The constraints are checked before the policy sees them; the Constraints value created
        // on the next line is not kept.
        checkConstraints(constraints);
        new Constraints(constraints);
        IntrinsicSizeMeasurePolicy intrinsicSizeMeasurePolicy = this.node.policy;
        Cursor layoutNode = this.node.cursor;
        LightAccessBase intrinsicMeasureScope = layoutNode.lightAccess();
        // The policy's result becomes this placeable's size, and this same object is returned as
        // the PlaceableSize.
        setSize(intrinsicSizeMeasurePolicy.measure(this, intrinsicMeasureScope, constraints));
        return this;
    }

    @Override // unnamed.LightAccessBase
    public int minIntrinsicHeight(int width) {
        IntrinsicSizeMeasurePolicy intrinsicSizeMeasurePolicy = this.node.policy;
        Cursor layoutNode = this.node.cursor;
        LightAccessBase intrinsicMeasureScope = layoutNode.lightAccess();
        return intrinsicSizeMeasurePolicy.minIntrinsicHeight(this, intrinsicMeasureScope, width);
    }

    @Override // unnamed.LightAccessBase
    public int applyConstraints(ConstraintsData cachedConstraints) {
        int measureIntrinsic = JsonBuilder.measureIntrinsic(this, cachedConstraints);
        // The result is recorded together with the constraints that produced it before it is
        // returned.
        measuredAlignments.setLastMeasured(measureIntrinsic, cachedConstraints);
        return measureIntrinsic;
    }
}
