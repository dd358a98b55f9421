/*
 * Continuation for owner's step. On resumption it saves the result, sets the sign bit of labelBits
 * and calls owner.step again with a null first argument and itself, so step gets this object,
 * whose result and labelBits it can read.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingContinuation3 extends ContinuationImpl {
   public Receiver receiver;
   public Object result;
   public int labelBits;
   public final Callback owner;

   public SuspendingContinuation3(Callback owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.labelBits |= Integer.MIN_VALUE;
      return owner.step(null, this);
   }
}
