/*
 * A pointer-input handler whose three stored arguments mean different things in each variant.
 * Variants zero and one, and any variant above two, start gesture detection with a drag handler
 * built from those arguments. Variant two runs a gesture block that holds a value toggle job, a
 * density wrapper and a state updater. The handler returns COROUTINE_SUSPENDED when the inner call
 * suspends, and Unit otherwise.
 */
package unnamed;

import androidx.compose.ui.focus.FocusManager;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;
import androidx.compose.runtime.MutableState;

import art.capycanvas.CanvasHost;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;

public final class PointerHandler3 implements PointerInputEventHandler {
   public final byte variant;
   public final Object firstArg;
   public final Object secondArg;
   public final Object thirdArg;

   public PointerHandler3(Object firstArg, Object secondArg, Object thirdArg, byte variant) {
      this.variant = variant;
      this.firstArg = firstArg;
      this.secondArg = secondArg;
      this.thirdArg = thirdArg;
   }

   @Override
   public final Object invoke(PointerInputScope scope, Continuation continuation) {
      Object unit = Unit.INSTANCE;
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      Object first = this.firstArg;
      Object second = this.secondArg;
      Object third = this.thirdArg;
      byte variant = this.variant;
      Object result;
      if (variant != 0) {
         if (variant != 1) {
            if (variant != 2) {
               // Any variant above two: third is the host, second a focus manager and first a data
               // element.
               CanvasHost host = (CanvasHost)third;
               FocusManager spec = (FocusManager)second;
               BaseDataElement element = (BaseDataElement)first;
               result = PointerGestures.awaitGestures(scope, new ResumableDrag(element, spec, host, null, (byte)7), continuation);
               // COROUTINE_SUSPENDED must be returned as it is so the caller suspends; a finished
               // call yields Unit instead of its own result.
               if (result != suspended) {
                  return unit;
               }
            } else {
               // Variant two: third is the coroutine scope, second the state the toggle job works
               // on and first the state the updater writes.
               CoroutineScope coroutineScope = (CoroutineScope)third;
               MutableState state = (MutableState)second;
               ToggleValueJob toggleJob = new ToggleValueJob(coroutineScope, state, null);
               MutableState target = (MutableState)first;
               StateUpdater2 updater = new StateUpdater2(target, (byte)18);
               Spring2 spring = CoroutineHelper.defaultSpring;
               ClosableDensity density = new ClosableDensity(scope);
               result = ContextUtils.runInScope(new GestureScopeBlock(scope, toggleJob, density, updater, null, (byte)29), continuation);
               if (result != suspended) {
                  result = unit;
               }

               if (result != suspended) {
                  return unit;
               }
            }
         } else {
            // Variant one: first is an action, second a state and third the host.
            CanvasHost host = (CanvasHost)third;
            Action action = (Action)first;
            MutableState state = (MutableState)second;
            result = PointerGestures.awaitGestures(scope, new ResumableDrag(action, state, host, null, (byte)4), continuation);
            if (result != suspended) {
               return unit;
            }
         }
      } else {
         // Variant zero: first is an action, second a pointer handler and third a drag callback.
         BinaryFunction onDrag = (BinaryFunction)third;
         PointerHandler handler = (PointerHandler)second;
         Action action = (Action)first;
         result = PointerGestures.awaitGestures(scope, new ResumableDrag(action, handler, onDrag, null, (byte)0), continuation);
         if (result != suspended) {
            return unit;
         }
      }

      return result;
   }
}
