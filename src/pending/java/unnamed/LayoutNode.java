package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import androidx.compose.ui.node.DelegatingNode;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;

public final class LayoutNode extends DelegatingNode implements CloseListener {
   /** The layout node factory that composer.createNode takes. */
   public static final Function0<ComposeUiNode> FACTORY = ComposeUiNode.Companion.getConstructor();

   /** The same factory under the name the composables that emit layout nodes read. */
   public static final Function0<ComposeUiNode> CONSTRUCTOR = FACTORY;

   public BorderCache handler;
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

   @Override
   public final boolean isOpaque() {
      return false;
   }

   @Override
   public final boolean canScroll() {
      return false;
   }

   /**
    * Reads paint at draw time, so assigning a new paint takes effect on the next draw.
    */
   @Override
   public final void draw(SemanticsPropertyReceiver sink) {
      Keys.draw(sink, this.paint);
   }
}
