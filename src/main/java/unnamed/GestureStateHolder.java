/*
 * Keeps the snapshot state of an animated gesture: a k11 built on 16 AnimatedFloatState slots, a
 * pressed flag, a visible flag, one float and a last-time field. Every float accessor goes through
 * floatState, so reads made during composition are tracked. renderState is a restartable
 * composable that, while either flag is true, keeps a LaunchedEffect keyed on this holder running
 * a CanvasJobCoroutine of mode 28 with a remembered job state. Once both flags are false the
 * effect leaves composition and its coroutine is cancelled.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import kotlin.jvm.functions.Function2;

public final class GestureStateHolder {
   public final k11 gestureQueue = new k11(new AnimatedFloatState[16]);

   public final MutableState pressedState = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());

   /**
    * The pressed state under the name the frame loop clears each frame (CanvasStateLambda 6): set
    * when an animation joins (BoundAction2 4), it asks for one more frame.
    */
   public final MutableState running = this.pressedState;

   public long lastTime = Long.MIN_VALUE;

   /**
    * Starts true, so renderState launches its effect on first composition, before any press.
    */
   public final MutableState visibleState = SnapshotStateKt.mutableStateOf(Boolean.TRUE, SnapshotStateKt.structuralEqualityPolicy());

   /**
    * The float the layout callers keep in the holder (a size or an offset in pixels): a snapshot
    * float state, so a composable that reads it recomposes when it is set.
    */
   public final MutableFloatState floatState = PrimitiveSnapshotStateKt.mutableFloatStateOf(0.0F);

   public GestureStateHolder() {
   }

   public GestureStateHolder(float value) {
      this.floatState.setFloatValue(value);
   }

   public final float getFloatValue() {
      return this.floatState.getFloatValue();
   }

   public final void setFloatValue(float value) {
      this.floatState.setFloatValue(value);
   }

   /**
    * getValue, readFloat, floatValue and g all return the same floatState value as getFloatValue;
    * update is the matching setter.
    */
   public final float getValue() {
      return getFloatValue();
   }

   public final float readFloat() {
      return getFloatValue();
   }

   public final float floatValue() {
      return getFloatValue();
   }

   public final float g() {
      return getFloatValue();
   }

   public final void update(float value) {
      setFloatValue(value);
   }

   public final void renderState(int changed, Composer composer) {
      composer.startRestartGroup(-318043801);
      // Adds 4 when this holder changed, 2 otherwise.
      int flags = changed | 2 << (composer.changedInstance(this) ? 1 : 0);
      // Worked case: changed 0 with the same holder gives flags 2, so (2 & 3) == 2 and the
      // composer may skip; a new holder gives flags 4 and the body runs.
      if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
         Object remembered = composer.rememberedValue();
         Object empty = Composer.Companion.getEmpty();
         // Created once, holding null, on first composition; later passes reuse the same state, so
         // the job state survives recomposition.
         if (remembered == empty) {
            remembered = SnapshotStateKt.mutableStateOf((Object)null, SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(remembered);
         }

         MutableState jobState = (MutableState)remembered;
         if (!(Boolean)this.visibleState.getValue() && !(Boolean)this.pressedState.getValue()) {
            composer.startReplaceGroup(-143455237);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(-144841960);
            boolean holderChanged = composer.changedInstance(this);
            Object effect = composer.rememberedValue();
            // The coroutine object is rebuilt only for a new holder instance or on the first pass.
            if (holderChanged || effect == empty) {
               effect = new CanvasJobCoroutine(jobState, this, null, (byte)28);
               composer.updateRememberedValue(effect);
            }

            EffectsKt.LaunchedEffect(this, (Function2)effect, composer, 0);
            composer.endReplaceGroup();
         }
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      // When the composer returns a scope, GestureStateRestart is registered with this holder and
      // the same changed bits for the next restart.
      if (scope != null) {
         scope.updateScope(new GestureStateRestart(this, changed));
      }

   }
}
