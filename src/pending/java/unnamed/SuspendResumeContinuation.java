/*
 * Continuation frame for CanvasSessionManager.fetchTabs: on resume it stores the result, sets the
 * sign bit of label and re-enters fetchTabs with itself.
 */
package unnamed;

import art.capycanvas.CanvasSessionManager;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendResumeContinuation extends ContinuationImpl {
   public final CanvasSessionManager impl;
   public Object result;
   public int label;

   public SuspendResumeContinuation(CanvasSessionManager impl, ContinuationImpl completion) {
      super(completion);
      this.impl = impl;
   }

   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.impl.fetchTabs(this);
   }
}
