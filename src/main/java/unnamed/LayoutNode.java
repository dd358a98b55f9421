package unnamed;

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

   @Override
   public final boolean isOpaque() {
      return false;
   }

   @Override
   public final boolean canScroll() {
      return false;
   }
}
