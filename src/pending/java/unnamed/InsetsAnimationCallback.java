/*
 * Bridges platform WindowInsetsAnimation callbacks to an InsetsListener and keeps one
 * InsetsAnimationState per animation in a map. Each callback looks up or creates that state.
 * onPrepare and onStart pass it on. onProgress updates the fraction of each running animation and
 * gives the listener a read-only list of their states. onEnd notifies the listener and only then
 * drops the map entry. The dispatch mode handed to the platform follows the listener's
 * continueOnSubtree flag.
 */
package unnamed;

import android.os.Build;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public final class InsetsAnimationCallback extends WindowInsetsAnimation.Callback {
   public final HashMap animationsByAnimator = new HashMap();
   public final InsetsListener listener;
   public List animations;
   public ArrayList mutableAnimations;

   public InsetsAnimationCallback(InsetsListener listener) {
      // 1 is the platform's continue-on-subtree dispatch mode and 0 its stop mode.
      super(listener.continueOnSubtree ? 1 : 0);
      this.listener = listener;
   }

   public final InsetsAnimationState getOrCreateState(WindowInsetsAnimation animation) {
      HashMap states = this.animationsByAnimator;
      InsetsAnimationState state = (InsetsAnimationState)states.get(animation);
      if (state != null) {
         Checks.checkEquals(state.typeMask, 13);
      }

      if (state == null) {
         state = new InsetsAnimationState(0, null, 0L);
         // The platform wrapper is attached only on API 30 and above.
         if (Build.VERSION.SDK_INT >= 30) {
            state.platform = new PlatformAnimation(animation);
         }

         states.put(animation, state);
      }

      return state;
   }

   public final void onEnd(WindowInsetsAnimation animation) {
      this.listener.onEnd(this.getOrCreateState(animation));
      // Removal comes after the listener call, so the listener still receives the live state; a
      // later callback for the same animation would create a fresh one.
      this.animationsByAnimator.remove(animation);
   }

   public final void onPrepare(WindowInsetsAnimation animation) {
      this.listener.onPrepare(this.getOrCreateState(animation));
   }

   public final WindowInsets onProgress(WindowInsets insets, List running) {
      ArrayList current = this.mutableAnimations;
      // The backing list and its unmodifiable view are created once and then reused, and each
      // progress call clears and refills the list, so a list the listener kept from an earlier
      // call changes as well.
      if (current == null) {
         ArrayList created = new ArrayList(running.size());
         this.mutableAnimations = created;
         this.animations = Collections.unmodifiableList(created);
      } else {
         current.clear();
      }

      // Walks running from last to first, so the states are added in reverse of the platform's
      // order: running [a, b] yields [stateB, stateA].
      for(int index = running.size() - 1; index >= 0; --index) {
         WindowInsetsAnimation animation = (WindowInsetsAnimation)running.get(index);
         InsetsAnimationState state = this.getOrCreateState(animation);
         float fraction = animation.getFraction();
         ((PlatformAnimationController)state.platform).setFraction(fraction);
         this.mutableAnimations.add(state);
      }

      WindowInsetsCompat compat = WindowInsetsCompat.toCompat(insets, null);
      List animations = this.animations;
      // The listener's result is converted back to platform WindowInsets for the framework.
      return this.listener.onProgress(compat, animations).toWindowInsets();
   }

   public final WindowInsetsAnimation.Bounds onStart(WindowInsetsAnimation animation, WindowInsetsAnimation.Bounds bounds) {
      InsetsAnimationState state = this.getOrCreateState(animation);
      Variant requested = new Variant(bounds);
      Variant result = this.listener.onStart(state, requested);
      BoundsCompat.prepare();
      // The listener's pair of insets, first and then second, becomes the returned bounds.
      return BoundsCompat.create(((InsetsPair)result.first).toInsets(), ((InsetsPair)result.second).toInsets());
   }
}
