/*
 * Adapts a FrameCallbacks target to the Action interface, so that one class can serve two callback
 * entry points selected by the kind fixed at construction.
 */
package unnamed;

import kotlin.Unit;

public final class DualCallbackAdapter implements Action {
   public final int kind;
   public final FrameCallbacks target;

   /**
    * The target comes before kind here, and kind is stored without any range check.
    */
   public DualCallbackAdapter(FrameCallbacks target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object execute() {
      Object data = Unit.INSTANCE;
      FrameCallbacks it = this.target;
      // kind 0 calls onStart and every other kind calls onCancel. Both return Unit.
      switch (this.kind) {
         case 0:
            it.onStart();
            return data;
         default:
            it.onCancel();
            return data;
      }
   }
}
