/*
 * Layout modifier node that measures its one child with the incoming constraints and reports the
 * child's size unchanged. Placement is left to a DelegateFunction that receives the measured box
 * and this node, which holds the mutable zIndex.
 */
package unnamed;


public final class ZIndexModifier
        extends ModifierNode
        implements IntrinsicSizeMeasurePolicy {
    public float zIndex;

    @Override
    public final String toString() {
        return "ZIndexModifier(zIndex=" + zIndex + ")";
    }

    @Override
    public final Placeable measure(LayoutScope2 scope, IntrinsicMeasurable box, long constraints) {
        LayoutBox content = box.measure(constraints);
        int width = content.centerX;
        int height = content.centerY;
        DelegateFunction action = new DelegateFunction(
                content,
                this,
                (byte) 12
        );
        return scope.layout(width, height, EmptyAlignments.EMPTY, action);
    }
}
