package unnamed;


/**
 * Reports the child's centerX and centerY fields as its own size. Placement is delegated to
 * BoundAction2 with tag 15.
 */
public final class FixedSizeLayout extends ModifierNode implements IntrinsicSizeMeasurePolicy {
   public Transformer painter;
   public boolean clip;

   @Override
   public final boolean isOpaque() {
      return false;
   }

   @Override
   public final Placeable measure(MeasureScope measureScope, IntrinsicMeasurable measurable, long constraints) {
      PlaceableSize placeable = measurable.measure(constraints);
      int width = placeable.centerX;
      int height = placeable.centerY;
      BoundAction2 placement = new BoundAction2(this, placeable, (byte)15);
      return measureScope.layout(width, height, EmptyAlignments.center, placement);
   }
}
