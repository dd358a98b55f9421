/*
 * Holds state for a suspending SuspendOps.collect call; on resume it stores the result, marks
 * label and re-enters collect with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingContinuation4 extends ContinuationImpl {
   public Object result;
   public int label;

   public SuspendingContinuation4(Continuation continuation) {
      super(continuation);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit follows the Kotlin convention that marks a resumed continuation,
      // while the lower bits keep the state label.
      this.label |= Integer.MIN_VALUE;
      SuspendOps.collect(null, null, this);
      return SuspendMarker.COROUTINE_SUSPENDED;
   }
}
