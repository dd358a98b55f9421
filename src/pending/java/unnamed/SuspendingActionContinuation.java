/*
 * Holds the suspended-state fields for ActionRunner.execute; on resume it stores the result and
 * re-enters execute with two null arguments and itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingActionContinuation extends ContinuationImpl {
   public Object action;
   public StateStore store;
   public int index;
   public int count;
   public Object result;
   public int label;
   public final ActionRunner owner;

   public SuspendingActionContinuation(ActionRunner owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the top bit of label before re-entering execute.
      this.label |= Integer.MIN_VALUE;
      return this.owner.execute(null, null, this);
   }
}
