/*
 * Adapts an l02 delegate. emitValue passes the collector to delegate.a and always returns
 * COROUTINE_SUSPENDED, and getValue reads the delegate. createModifier returns this adapter for a
 * few count and policy pairs and wraps it in a PanelNode otherwise.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ValueFlowAdapter implements ValueProvider, NodeHost, ValueHolder {
   public final l02 delegate;

   public ValueFlowAdapter(l02 delegate) {
      this.delegate = delegate;
   }

   @Override
   public final Object emitValue(SuspendAction collector, Continuation continuation) {
      this.delegate.a(collector, continuation);
      return uw.COROUTINE_SUSPENDED;
   }

   @Override
   public final NodeHost createModifier(lw context, int count, int policy) {
      NodeHost result;
      // Example: count 1 with policy 2, or count -3 with policy 1, returns this; count 2 with
      // policy 2 builds a PanelNode.
      if ((count >= 0 && count < 2 || count == -2) && policy == 2) {
         result = this;
         return result;
      }

      if ((count == 0 || count == -3) && policy == 1) {
         result = this;
         return result;
      } else {
         result = new PanelNode(this, context, count, policy);
         return result;
      }
   }

   @Override
   public final Object getValue() {
      return this.delegate.getValue();
   }
}
