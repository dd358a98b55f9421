/*
 * Forwards each received event unchanged to its replaceable delegate function.
 */
package unnamed;

public final class ToolDelegateItem extends ModifierNode implements EventListener {
   public Fn1 delegate;

   @Override
   public final void onEvent(DrawScope2 e) {
      this.delegate.transform(e);
   }
}
