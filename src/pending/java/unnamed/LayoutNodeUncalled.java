package unnamed;

import androidx.compose.ui.node.DelegatingNode;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

/**
 * The LayoutNode members that nothing reaches, moved here unchanged (first-commit text): the border
 * node's constructor (width, brush, shape; no file builds a LayoutNode, its only reader was
 * SwitchFunction kind 12, itself in SwitchFunctionUncalled), its brush, shape and draw-node fields
 * and its semantics draw; these name MeasureSpec, which no file defines. LayoutNode keeps the node
 * factory that the composables read.
 */
final class LayoutNodeUncalled {
public final class LayoutNode extends DelegatingNode implements CloseListener {
   public float weight;
   public MeasureSpec measureSpec;
   public ShapeFactory paint;
   public final DrawNode delegate;

   public LayoutNode(float weight, MeasureSpec measureSpec, ShapeFactory paint) {
      super();
      this.weight = weight;
      this.measureSpec = measureSpec;
      this.paint = paint;
      // The draw node is registered as a delegate and also kept in a field, and its callback is
      // built around this node.
      SwitchFunction onDraw = new SwitchFunction(this, (byte)12);
      DrawNode node = new DrawNode(new LayoutNode2(), onDraw);
      this.delegate(node);
      this.delegate = node;
   }

   /**
    * Reads paint at draw time, so assigning a new paint takes effect on the next draw.
    */
   @Override
   public final void draw(SemanticsPropertyReceiver sink) {
      Keys.draw(sink, this.paint);
   }
}
}
