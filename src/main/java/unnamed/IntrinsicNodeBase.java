package unnamed;

/**
 * A layout node that sizes its child by the child's intrinsic size (Compose's IntrinsicSizeModifier):
 * the subclass gives the child's constraints from the incoming ones (calculateConstraints), kept
 * within the incoming ones when it enforces them; the node takes the child's size and places it at
 * the top start. Intrinsic queries go to the child unless the subclass answers them.
 */
public abstract class IntrinsicNodeBase extends ModifierNode implements IntrinsicSizeMeasurePolicy {
    public final byte baseKind;

    public IntrinsicNodeBase(byte kind) {
        this.baseKind = kind;
    }

    public abstract long calculateConstraints(LayoutChild measurable, long constraints);

    public abstract boolean isEnforced();

    @Override
    public Placeable measure(LayoutScope2 scope, IntrinsicMeasurable measurable, long constraints) {
        long content = calculateConstraints((LayoutChild) measurable, constraints);
        if (isEnforced()) {
            content = constrain(constraints, content);
        }
        PlaceableSize placeable = measurable.measure(content);
        return scope.layout(placeable.width, placeable.height, EmptyMapValue.INSTANCE, new MultiActionHandler(placeable, (byte) 0));
    }

    /** Constraints.constrain(other): other's bounds kept within these. */
    private static long constrain(long constraints, long other) {
        int minWidth = ConstraintValues.minWidth(constraints);
        int maxWidth = ConstraintValues.maxWidth(constraints);
        int minHeight = ConstraintValues.minHeight(constraints);
        int maxHeight = ConstraintValues.maxHeight(constraints);
        return ConstraintFactory.create(
                Math.min(Math.max(ConstraintValues.minWidth(other), minWidth), maxWidth),
                Math.min(Math.max(ConstraintValues.maxWidth(other), minWidth), maxWidth),
                Math.min(Math.max(ConstraintValues.minHeight(other), minHeight), maxHeight),
                Math.min(Math.max(ConstraintValues.maxHeight(other), minHeight), maxHeight));
    }

    public int minIntrinsicWidth(IntrinsicScope intrinsicScope, LayoutChild measurable, int height) {
        return measurable.minIntrinsicWidth(height);
    }

    public int maxIntrinsicWidth(IntrinsicScope intrinsicScope, LayoutChild measurable, int height) {
        return measurable.maxIntrinsicWidth(height);
    }

    public int minIntrinsicHeight(IntrinsicScope intrinsicScope, LayoutChild measurable, int width) {
        return measurable.minIntrinsicHeight(width);
    }

    public int maxIntrinsicHeight(IntrinsicScope intrinsicScope, LayoutChild measurable, int width) {
        return measurable.maxIntrinsicHeight(width);
    }

    @Override
    public int minIntrinsicWidth(IntrinsicScope intrinsicScope, IntrinsicMeasurable measurable, int height) {
        return minIntrinsicWidth(intrinsicScope, (LayoutChild) measurable, height);
    }

    @Override
    public int maxIntrinsicWidth(IntrinsicScope intrinsicScope, IntrinsicMeasurable measurable, int height) {
        return maxIntrinsicWidth(intrinsicScope, (LayoutChild) measurable, height);
    }

    @Override
    public int minIntrinsicHeight(IntrinsicScope intrinsicScope, IntrinsicMeasurable measurable, int width) {
        return minIntrinsicHeight(intrinsicScope, (LayoutChild) measurable, width);
    }

    @Override
    public int maxIntrinsicHeight(IntrinsicScope intrinsicScope, IntrinsicMeasurable measurable, int width) {
        return maxIntrinsicHeight(intrinsicScope, (LayoutChild) measurable, width);
    }
}
