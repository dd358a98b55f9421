/*
 * Pointer input handler whose kind picks which gesture coroutine runs on the pointer scope, with
 * self and data as that coroutine's inputs. invoke passes COROUTINE_SUSPENDED straight back when
 * the started work suspends, and otherwise returns Unit, as a suspend function's caller expects.
 */
package unnamed;

import androidx.compose.foundation.text.modifiers.SelectionController;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.runtime.MutableState;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import androidx.compose.ui.input.pointer.PointerInputScope;

public final class SwitchedPointerHandler implements PointerInputEventHandler {
   public final int kind;
   public final Object self;
   public final Object data;

   public SwitchedPointerHandler(int kind, Object self, Object data) {
      this.kind = kind;
      this.self = self;
      this.data = data;
   }

   @Override
   public final Object invoke(PointerInputScope pointerScope, Continuation completion) {
      Object unit = Unit.INSTANCE;
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      Object result;
      switch (this.kind) {
         case 0:
            result = MathUtils.runFrameLoop(new FrameLoop(pointerScope, (FrameCallbacks)this.self, (FrameHandler)this.data, (Continuation)null), completion);
            return result == suspended ? result : unit;
         case 1:
            // Kinds 1 and 2 both build a ContainerLoop and pass the trailing int 1 or 4 alongside
            // their inputs.
            result = BuildersKt.invokeWithScope(pointerScope, new ContainerLoop((Container)this.self, (BubbleGestureController)this.data, (Continuation)null, 1), completion);
            return result == suspended ? result : unit;
         case 2:
            result = BuildersKt.invokeWithScope(pointerScope, new ContainerLoop((SelectionController)this.self, (ActionThunk)this.data, (Continuation)null, 4), completion);
            return result == suspended ? result : unit;
         case 3:
            // Kind 3 runs only when the list in self holds at least one element. An empty list
            // returns Unit at once without starting any task.
            if (!((ArrayList)this.self).isEmpty()) {
               result = BuildersKt.invokeWithScope(pointerScope, new MutableStateTask((MutableState)this.data, (Continuation)null, 3), completion);
               if (result == suspended) {
                  unit = result;
               }
            }
            return unit;
         default:
            // Any kind other than 0 to 3 lands here and runs through the scope cast to ItemLayout
            // rather than through invokeWithScope.
            ContainerLoop block = new ContainerLoop((String)this.self, (MutableState)this.data, (Continuation)null, 6);
            result = ((ItemLayout)pointerScope).execute(block, completion);
            return result == suspended ? result : unit;
      }
   }
}
