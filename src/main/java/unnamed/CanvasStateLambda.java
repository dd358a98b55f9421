/*
 * Holds four captured objects and, when invoked, runs the behaviour chosen by kind. Kind 6 steps a
 * queue of AnimatedFloatState items to a frame time. Kind 18 installs or reuses a
 * WindowCallbackWrapper on a window and returns a CanvasCleanup. Kind 12 hands a picked Uri to a
 * SuspendWorker; any other kind throws. Which fields are read, and their casts, depend on kind, so
 * the constructor's arguments must match the kind given.
 */
package unnamed;

import kotlin.jvm.internal.Ref;
import androidx.compose.ui.focus.FocusState;

import kotlinx.coroutines.CoroutineScope;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import android.content.ContentResolver;
import android.graphics.DashPathEffect;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.Window;

import art.capycanvas.CanvasHost;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.Pair;

// Shared callback implementation; kind selects which captured behaviour g runs.
public final class CanvasStateLambda implements Transformer {
   /**
    * Only 6, 12 and 18 are handled by invoke; any other value reaches the default branch.
    */
   public final byte kind;
   public final Object first;
   public final Object second;
   public final Object third;
   public final Object fourth;

   public CanvasStateLambda(Object first, Object second, Object third, Object fourth, byte kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
   }

   @Override
   public final Object invoke(Object o) {
      try {
         // Returned by kinds 6 and 12 when they finish normally.
         Unit unit = rb2.a;
         switch (this.kind) {
         case 6: {
            State frameOverride = (MutableState) this.first;
            GestureStateHolder holder = (GestureStateHolder) this.second;
            Ref.FloatRef scale = (Ref.FloatRef) this.third;
            CoroutineScope scope = (CoroutineScope) this.fourth;
            long frameTime = (Long) o;
            State overrideValue = (State) frameOverride.getValue();
            // A non-null State held in first overrides the frame time: an override of 500 with
            // frameTime 900 steps to 500, though a reset still records 900 as the base.
            long time = overrideValue != null ? ((Number) overrideValue.getValue()).longValue() : frameTime;
            long lastTime = holder.lastTime;
            k11 queue = holder.gestureQueue;
            // On the first frame (lastTime still MIN_VALUE) or after the scale factor changes, the
            // base time is reset and every item is flagged to restart its own clock.
            if (lastTime == Long.MIN_VALUE || scale.element != CanvasStateKt.getScaleFactor(scope.getCoroutineContext())) {
               holder.lastTime = frameTime;
               Object[] elements = queue.e;
               // Only the first g slots of e are visited.
               int count = queue.g;
               for (int k = 0; k < count; k++) {
                  ((AnimatedFloatState) elements[k]).isFinished = true;
               }

               scale.element = CanvasStateKt.getScaleFactor(scope.getCoroutineContext());
            }

            float currentScale = scale.element;
            // A zero scale would make the division below infinite, so each item jumps to its
            // target instead, and visibleState is left as it was.
            if (currentScale == 0.0F) {
               Object[] elements = queue.e;
               int count = queue.g;
               for (int k = 0; k < count; k++) {
                  AnimatedFloatState item = (AnimatedFloatState) elements[k];
                  Object targetValue = item.animatable.targetValue;
                  item.state.setValue(targetValue);
                  item.isFinished = true;
               }

               return unit;
            }

            // Example: time 1000, lastTime 200 and scale 2 give a playTime of 400; the cast
            // truncates any fraction.
            long playTime = (long) ((time - holder.lastTime) / currentScale);
            Object[] elements = queue.e;
            int count = queue.g;
            boolean allDone = true;
            for (int k = 0; k < count; k++) {
               AnimatedFloatState item = (AnimatedFloatState) elements[k];
               // isRunning stores the item's done flag from its last step, so done items are
               // skipped but still count as done.
               boolean done = item.isRunning;
               if (!done) {
                  item.scope.running.setValue(Boolean.FALSE);
                  // A flagged item restarts at the current playTime, so its elapsed time starts at
                  // 0.
                  if (item.isFinished) {
                     item.isFinished = false;
                     item.lastFrameTime = playTime;
                  }

                  long elapsed = playTime - item.lastFrameTime;
                  Object value = item.animatable.valueAt(elapsed);
                  item.state.setValue(value);
                  done = item.animatable.isDone(elapsed);
                  item.isRunning = done;
               }

               if (!done) {
                  allDone = false;
               }
            }

            // Becomes true while any item is unfinished, and false once all are done or the queue
            // is empty.
            holder.visibleState.setValue(!allDone);
            return unit;
         }
         case 18: {
            CanvasHost host = (CanvasHost) this.first;
            Window window = (Window) this.third;
            MutableState state = (MutableState) this.fourth;
            KeyEventTracker tracker = host.keyEventTracker;
            Window.Callback callback = window.getCallback();
            WindowCallbackWrapper wrapper;
            if (callback instanceof WindowCallbackWrapper) {
               wrapper = (WindowCallbackWrapper) callback;
            } else {
               wrapper = null;
            }

            // reuse an installed wrapper only when it guards the same tracker
            if (wrapper != null && wrapper.guard != tracker) {
               wrapper = null;
            }

            // A wrapper is installed only if none matching the host's tracker is already on the
            // window.
            if (wrapper == null) {
               // With no callback to wrap, invoke returns null if illegalArgument returns.
               if (callback == null) {
                  ErrorUtils.illegalArgument("Required value was null.");
                  return null;
               }

               wrapper = new WindowCallbackWrapper(callback, tracker);
               window.setCallback(wrapper);
            }

            // Counts every invoke that installs or reuses this wrapper.
            wrapper.depth++;
            ActionDispatch restore = new ActionDispatch(wrapper, window, (byte) 21);
            // second is read only here, passed through to the cleanup.
            return new CanvasCleanup(restore, this.second, host, state, (byte) 1);
         }
         case 12: {
            CanvasHost host = (CanvasHost) this.first;
            MutableState pendingRequest = (MutableState) this.second;
            PaletteState palette = (PaletteState) this.third;
            ContentResolver resolver = (ContentResolver) this.fourth;
            Uri uri = (Uri) o;
            // The pending request is cleared before the check, so a null Uri still discards it.
            Pair request = (Pair) pendingRequest.getValue();
            pendingRequest.setValue(null);
            if (uri != null && request != null) {
               // Work starts only when both a Uri and a pending request are present.
               zd.O(ScopeUtils.scopeOf(host), null, new SuspendWorker(uri, resolver, palette, host, request, null, (byte) 6), 3);
            }

            return unit;
         }
         default:
            // Built by nothing: their bodies stand in CanvasStateLambdaUncalled.
            throw new IllegalStateException("CanvasStateLambda kind built by nothing");
         }
      } catch (Throwable thrown) {
         // Catches everything, including the default branch's exception, and rethrows it
         // unchanged.
         throw rethrow(thrown);
      }
   }

   // Lets checked exceptions such as JSONException propagate without being declared.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is erased, so any Throwable is thrown without a checked declaration; the
      // method never returns, and its return type lets callers write throw.
      throw (T) thrown;
   }
}
