/*
 * Pointer input handler that, when enabled, runs a SliderDragCoroutine within the pointer input
 * scope through Closeables.runWith. The coroutine receives the captured owner, config and canvas
 * host, the press, move, release, cancel, complete and start states, and the consumeEvents flag.
 * It also gets the Job found in the calling continuation's context. When disabled, the handler
 * does nothing and returns rb2.a at once.
 */
package unnamed;
import androidx.compose.ui.input.pointer.PointerInputScope;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.runtime.MutableState;

import art.capycanvas.CanvasHost;

import org.json.JSONObject;
import kotlin.coroutines.Continuation;

public final class PointerCoroutineHandler implements PointerInputEventHandler {

   public final boolean enabled;
   public final ColorState owner;
   public final JSONObject config;
   public final CanvasHost canvasHost;
   public final MutableState onPressed;
   public final MutableState onMoved;
   public final MutableState onReleased;
   public final boolean consumeEvents;
   public final MutableState onCancel;
   public final MutableState onCompleted;
   public final MutableState onStart;

   public PointerCoroutineHandler(boolean enabled, ColorState owner, JSONObject config, CanvasHost canvasHost, MutableState onPressed, MutableState onMoved, MutableState onReleased, boolean consumeEvents, MutableState onCancel, MutableState onCompleted, MutableState onStart) {
      this.enabled = enabled;
      this.owner = owner;
      this.config = config;
      this.canvasHost = canvasHost;
      this.onPressed = onPressed;
      this.onMoved = onMoved;
      this.onReleased = onReleased;
      this.consumeEvents = consumeEvents;
      this.onCancel = onCancel;
      this.onCompleted = onCompleted;
      this.onStart = onStart;
   }

   @Override
   public final Object invoke(PointerInputScope scope, Continuation continuation) {
      Object result = rb2.a;
      if(this.enabled) {
         // Looks up the current Job by its key; the getClass() call below throws a
         // NullPointerException if the context has no Job.
         Object element = continuation.getContext().get((kotlin.coroutines.CoroutineContext.Key) JobKey.JOB);
         element.getClass();
         Object outcome = Closeables.runWith(scope, new SliderDragCoroutine(this.owner, (kotlinx.coroutines.Job)element, this.config, this.canvasHost, this.onPressed, this.onMoved, this.onReleased, this.consumeEvents, this.onCancel, this.onCompleted, this.onStart, (Continuation)null), continuation);
         // A suspension marker is passed back so the caller suspends; any other outcome is
         // replaced by rb2.a.
         if(outcome == uw.COROUTINE_SUSPENDED) {
            return outcome;
         }
      }

      return result;
   }
}
