package unnamed;

public final class GestureStateHolder {
   /**
    * lastTime starts at Long.MIN_VALUE.
    */
   public final k11 gestureQueue = new k11(new AnimatedFloatState[16]);

   public final MutableFlag pressedState = MathUtil.stateOf(Boolean.FALSE);

   public long lastTime = Long.MIN_VALUE;

   public final MutableFlag visibleState = MathUtil.stateOf(Boolean.TRUE);

   public final void renderState(int changed, pg0 composer) {
      composer.k0(-318043801);
      // Adds 4 when this holder changed, 2 otherwise.
      int flags = changed | 2 << (composer.j(this) ? 1 : 0);
      if (composer.a0(flags & 1, (flags & 3) != 2)) {
         Object remembered = composer.V();
         EmptyMarker empty = ComposerStatics.EMPTY;
         if (remembered == empty) {
            remembered = MathUtil.stateOf((Object)null);
            composer.s0(remembered);
         }

         j11 jobState = (j11)remembered;
         // The effect is launched only while the holder is visible or pressed. Otherwise an empty
         // group keeps the group structure the same.
         if (!(Boolean)this.visibleState.getValue() && !(Boolean)this.pressedState.getValue()) {
            composer.j0(-143455237);
            composer.t(false);
         } else {
            composer.j0(-144841960);
            boolean holderChanged = composer.j(this);
            Object effect = composer.V();
            // The effect is rebuilt when this holder changes, and it captures the remembered
            // jobState.
            if (holderChanged || effect == empty) {
               effect = new CanvasJobCoroutine(jobState, this, null, (byte)28);
               composer.s0(effect);
            }

            Composables.effect((wf0)effect, composer, this);
            composer.t(false);
         }
      } else {
         composer.d0();
      }

      // Runs even when the body was skipped. A non-null scope gets a fresh StateListener bound to
      // this holder.
      GestureState2 scope = composer.y();
      if (scope != null) {
         scope.callback = new StateListener(this, (byte)11);
      }

   }
}
