/*
 * Pointer input handler that runs a drag gesture only while enabled. When disabled it returns Unit
 * at once and handles no input.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import androidx.compose.ui.input.pointer.PointerInputScope;

public final class ConditionalGestureHandler implements PointerInputEventHandler {
   public final boolean enabled;
   public final MutableState onDrag;
   public final MutableState onDragStart;
   public final MutableState onDragEnd;

   public ConditionalGestureHandler(boolean enabled, MutableState onDrag, MutableState onDragStart, MutableState onDragEnd) {
      this.enabled = enabled;
      this.onDrag = onDrag;
      this.onDragStart = onDragStart;
      this.onDragEnd = onDragEnd;
   }

   @Override
   public final Object invoke(PointerInputScope scope, Continuation continuation) {
      boolean enabled = this.enabled;
      Unit unit = Unit.INSTANCE;
      if (enabled) {
         Object dragResult = Closeables.runDrag(
            scope,
            new ResumableDrag(this.onDragEnd, this.onDragStart, this.onDrag, null, (byte)6),
            continuation
         );
         // If runDrag suspends, the COROUTINE_SUSPENDED marker is returned as is so the coroutine
         // resumes later; otherwise the handler finishes with Unit.
         return dragResult == CoroutineSingletons.COROUTINE_SUSPENDED ? dragResult : unit;
      } else {
         return unit;
      }
   }
}
