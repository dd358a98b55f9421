/*
 * Modifier element that creates a DrawNode around its handler. Two elements are equal only when
 * they hold the very same handler instance, so a new handler makes the element differ. updateNode
 * then swaps the node's draw function and invalidates drawing, so the next draw uses the new
 * handler.
 */
package unnamed;

final class CallbackNodeElement extends ModifierElement3 {
   public final Transformer handler;


   public CallbackNodeElement(Transformer handler) {
      this.handler = handler;
   }

   @Override
   public final boolean equals(Object obj) {
      boolean same = true;
      boolean result;
      if(this != obj) {
         label30: {
            if(obj instanceof CallbackNodeElement) {
               if(this.handler == ((CallbackNodeElement)obj).handler) {
                  break label30;
               }
            }

            result = false;
            return result;
         }
      }

      result = same;
      return result;
   }

   @Override
   public final ModifierNode createNode() {
      return new DrawNode(new LayoutNode2(), this.handler);
   }

   @Override
   public final void updateNode(ModifierNode node) {
      DrawNode drawNode = (DrawNode) node;

      drawNode.drawFunction = handler;
      drawNode.invalidateDraw();
   }

   @Override
   public final int hashCode() {
      return this.handler.hashCode();
   }
}
