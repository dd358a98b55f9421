/*
 * Pointer input handler that runs one of two SuspendPresetTask variants on its NodeApplier through
 * ContextUtils.runSuspending. It uses code 13 when mode is nonzero and code 12 when mode is 0, and
 * returns UnitValue.instance once the task finishes without suspending.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;
import kotlin.coroutines.Continuation;

public final class PointerGestureHandler6 implements PointerInputEventHandler {
   public final byte mode;
   public final NodeApplier handler;

   public PointerGestureHandler6(NodeApplier handler, byte mode) {
      this.mode = mode;
      this.handler = handler;
   }

   @Override
   public final Object invoke(PointerInputScope scope, Continuation continuation) {
      Object result = UnitValue.instance;
      Object suspended = SuspendState.COROUTINE_SUSPENDED;
      Object outcome;
      // Any nonzero byte, not just 1, selects the code 13 variant.
      if (this.mode != 0) {
         outcome = ContextUtils.runSuspending(new SuspendPresetTask(this.handler, scope, null, (byte)13), continuation);
         if (outcome != suspended) {
            return result;
         }
      } else {
         outcome = ContextUtils.runSuspending(new SuspendPresetTask(this.handler, scope, null, (byte)12), continuation);
         if (outcome != suspended) {
            return result;
         }
      }

      // still suspended: hand the marker back to the caller
      result = outcome;
      return result;
   }
}
