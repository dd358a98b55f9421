/*
 * Coroutine body that writes a shared MutableState according to the captured enabled flag, with
 * mode choosing one of five behaviours and being carried into every copy made by create. Modes 0
 * and 3 set the flag to true only when enabled, modes 1 and 2 set it to false only when disabled,
 * and any other mode clears the state to null if it holds a LongValueHolder. invoke builds a fresh
 * copy bound to the given continuation and runs its body at once, so no branch suspends and each
 * returns Unit.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import java.util.List;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ToggleFlagJob extends SuspendLambda implements Function2<Object, Object, Object> {
   public final int mode;
   public final MutableState flag;
   public final boolean enabled;

   /**
    * Used for the default behaviour: mode is fixed at 4, which falls into the clearing branch.
    */
   public ToggleFlagJob(MutableState flag, boolean enabled, Continuation continuation) {
      super(2, continuation);
      this.mode = 4;
      this.flag = flag;
      this.enabled = enabled;
   }

   public ToggleFlagJob(boolean enabled, MutableState flag, Continuation continuation, int mode) {
      super(2, continuation);
      this.flag = flag;
      this.mode = mode;
      this.enabled = enabled;
   }

   /**
    * Copies this job onto a new continuation, keeping flag and enabled; modes other than 0 to 3 go
    * through the first constructor, which resets mode to 4.
    */
   public final Continuation create(Object value, Continuation continuation) {
      switch(this.mode) {
      case 0:
         MutableState state = this.flag;
         return new ToggleFlagJob(this.enabled, state, continuation, 0);
      case 1:
         state = this.flag;
         return new ToggleFlagJob(this.enabled, state, continuation, 1);
      case 2:
         state = this.flag;
         return new ToggleFlagJob(this.enabled, state, continuation, 2);
      case 3:
         state = this.flag;
         return new ToggleFlagJob(this.enabled, state, continuation, 3);
      default:
         return new ToggleFlagJob(this.flag, this.enabled, continuation);
      }
   }

   public final Object invoke(Object scopeArg, Object continuationArg) {
      int currentMode = this.mode;
      Unit unit = uo2.a;
      CoroutineScope scope = (CoroutineScope)scopeArg;
      Continuation continuation = (Continuation)continuationArg;
      switch(currentMode) {
      case 0:
         ((ToggleFlagJob)this.create(scope, continuation)).invokeSuspend(unit);
         return unit;
      case 1:
         ((ToggleFlagJob)this.create(scope, continuation)).invokeSuspend(unit);
         return unit;
      case 2:
         ((ToggleFlagJob)this.create(scope, continuation)).invokeSuspend(unit);
         return unit;
      case 3:
         ((ToggleFlagJob)this.create(scope, continuation)).invokeSuspend(unit);
         return unit;
      default:
         ((ToggleFlagJob)this.create(scope, continuation)).invokeSuspend(unit);
         return unit;
      }
   }

   /**
    * Each branch first hands the resumed result to up1.H before touching the state.
    */
   public final Object invokeSuspend(Object result) {
      int currentMode = this.mode;
      boolean isEnabled = this.enabled;
      Unit unit = uo2.a;
      MutableState state = this.flag;
      switch(currentMode) {
      case 0:
         up1.H(result);
         if (isEnabled) {
            List unusedList = kotlin.collections.CollectionsKt.emptyList();
            state.setValue(true);
         }

         return unit;
      case 1:
         up1.H(result);
         if (!isEnabled) {
            StateFactory unusedDefaults = ThemeDefaults.a;
            state.setValue(false);
         }

         return unit;
      case 2:
         up1.H(result);
         if (!isEnabled) {
            StateFactory unusedDefaults = ThemeDefaults.a;
            state.setValue(false);
         }

         return unit;
      case 3:
         up1.H(result);
         if (isEnabled) {
            state.setValue(true);
         }

         return unit;
      default:
         up1.H(result);
         // Writes null only when a value is present, so an already empty state gets no new write.
         if ((LongValueHolder)state.getValue() != null) {
            state.setValue(null);
         }

         return unit;
      }
   }
}
