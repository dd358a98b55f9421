package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class GestureStateHolder {
   /**
    * lastTime starts at Long.MIN_VALUE.
    */
   public final k11 gestureQueue = new k11(new AnimatedFloatState[16]);

   public final MutableFlag pressedState = MathUtil.stateOf(Boolean.FALSE);

   public long lastTime = Long.MIN_VALUE;

   public final MutableFlag visibleState = MathUtil.stateOf(Boolean.TRUE);

   public final void renderState(int changed, Composer composer) {
      composer.startRestartGroup(-318043801);
      // Adds 4 when this holder changed, 2 otherwise.
      int flags = changed | 2 << (composer.changedInstance(this) ? 1 : 0);
      if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
         Object remembered = composer.rememberedValue();
         EmptyMarker empty = ComposerStatics.EMPTY;
         if (remembered == empty) {
            remembered = MathUtil.stateOf((Object)null);
            composer.updateRememberedValue(remembered);
         }

         j11 jobState = (j11)remembered;
         // The effect is launched only while the holder is visible or pressed. Otherwise an empty
         // group keeps the group structure the same.
         if (!(Boolean)this.visibleState.getValue() && !(Boolean)this.pressedState.getValue()) {
            composer.startReplaceGroup(-143455237);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(-144841960);
            boolean holderChanged = composer.changedInstance(this);
            Object effect = composer.rememberedValue();
            // The effect is rebuilt when this holder changes, and it captures the remembered
            // jobState.
            if (holderChanged || effect == empty) {
               effect = new CanvasJobCoroutine(jobState, this, null, (byte)28);
               composer.updateRememberedValue(effect);
            }

            Composables.effect((Function2)effect, composer, this);
            composer.endReplaceGroup();
         }
      } else {
         composer.skipToGroupEnd();
      }

      // Runs even when the body was skipped. A non-null scope gets a fresh StateListener bound to
      // this holder.
      GestureState2 scope = composer.endRestartGroup();
      if (scope != null) {
         scope.callback = new StateListener(this, (byte)11);
      }

   }
}
