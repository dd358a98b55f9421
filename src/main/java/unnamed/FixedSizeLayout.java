package unnamed;


/**
 * Reports the child's centerX and centerY fields as its own size. Placement is delegated to
 * BoundAction2 with tag 15.
 */
public final class FixedSizeLayout extends ModifierNode implements IntrinsicSizeMeasurePolicy {
   public Transformer painter;
   public boolean clip;

   public final boolean isOpaque() {
      return false;
   }

   /** The node doesn't invalidate itself on changes (isOpaque answers it). */
   @Override
   public final boolean shouldAutoInvalidate() {
      return isOpaque();
   }

   /** The policy's measure; the MeasureScope form hands on to it. */
   @Override
   public final Placeable measure(LayoutScope2 measureScope, IntrinsicMeasurable measurable, long constraints) {
      PlaceableSize placeable = measurable.measure(constraints);
      int width = placeable.centerX;
      int height = placeable.centerY;
      BoundAction2 placement = new BoundAction2(this, placeable, (byte)15);
      return measureScope.layout(width, height, EmptyAlignments.center, placement);
   }

   public final Placeable measure(MeasureScope measureScope, IntrinsicMeasurable measurable, long constraints) {
      return measure((LayoutScope2) measureScope, measurable, constraints);
   }
}
