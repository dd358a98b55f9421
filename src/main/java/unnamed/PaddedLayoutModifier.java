/*
 * Measures one child inside padding. The four paddings are converted through scope.W, and the
 * constraints are offset by the negative horizontal and vertical sums before the child is
 * measured. The child's size plus those sums goes through ConstraintFactory.g and f with the
 * original constraints, and BoundAction2 handles placement.
 */
package unnamed;

public final class PaddedLayoutModifier extends ModifierNode implements IntrinsicSizeMeasurePolicy {
   public float paddingLeft;
   public float paddingTop;
   public float paddingRight;
   public float paddingBottom;
   public boolean fillMaxSize;

   @Override
   public final ny0 measure(LayoutScope2 scope, IntrinsicMeasurable measurable, long constraints) {
      int left = scope.W(this.paddingLeft);
      int horizontal = scope.W(this.paddingRight) + left;
      int top = scope.W(this.paddingTop);
      int vertical = scope.W(this.paddingBottom) + top;
      LayoutBox placeable = measurable.e(ConstraintFactory.i(-horizontal, -vertical, constraints));
      int width = ConstraintFactory.g(constraints, placeable.centerX + horizontal);
      int height = ConstraintFactory.f(constraints, placeable.centerY + vertical);
      BoundAction2 placement = new BoundAction2(this, placeable, (byte)16);
      return scope.p0(width, height, EmptyAlignments.e, placement);
   }
}
