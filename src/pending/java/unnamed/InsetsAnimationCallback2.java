/*
 * Adapts platform window-insets animation callbacks to an InsetsAnimationListener, wrapping each
 * platform animation in an InsetsAnimationWrapper kept in a map. Every callback goes through
 * stateFor, so one animation gets the same wrapper from prepare through end, and onEnd drops it
 * afterwards. onProgress refreshes each wrapper's fraction and hands the listener a reused
 * read-only list of running wrappers; onStart converts the listener's bounds back to platform
 * bounds.
 */
package unnamed;

import android.os.Build;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public final class InsetsAnimationCallback2 extends WindowInsetsAnimation.Callback {
   /**
    * Unmodifiable view created together with runningAnimations; clearing and refilling that list
    * changes what this view shows.
    */
   public List readOnlyAnimations;
   public ArrayList runningAnimations;
   /**
    * Keyed by the platform animation object; an entry lives until onEnd for that animation.
    */
   public final HashMap animations = new HashMap<>();
   public final InsetsAnimationListener callback;

   public InsetsAnimationCallback2(InsetsAnimationListener callback) {
      // The listener's dispatch mode decides whether child views still receive the animation
      // callbacks.
      super(callback.dispatchMode);
      this.callback = callback;
   }

   // Returns the wrapper for a platform animation, creating it on first use.
   public final InsetsAnimationWrapper stateFor(WindowInsetsAnimation animation) {
      HashMap animations = this.animations;
      InsetsAnimationWrapper wrapper = (InsetsAnimationWrapper) animations.get(animation);
      if (wrapper == null) {
         wrapper = new InsetsAnimationWrapper(0, null, 0L);
         if (Build.VERSION.SDK_INT >= 30) {
            wrapper.impl = new SealedState(animation);
         }

         animations.put(animation, wrapper);
      }

      return wrapper;
   }

   @Override
   public final void onEnd(WindowInsetsAnimation animation) {
      this.callback.onEnd(this.stateFor(animation));
      // Removed only after the listener has seen the wrapper, so onEnd receives the same wrapper
      // as the earlier callbacks.
      this.animations.remove(animation);
   }

   @Override
   public final void onPrepare(WindowInsetsAnimation animation) {
      this.callback.onPrepare(this.stateFor(animation));
   }

   @Override
   public final WindowInsets onProgress(WindowInsets insets, List list) {
      ArrayList running = this.runningAnimations;
      if (running == null) {
         this.readOnlyAnimations = Collections.unmodifiableList(this.runningAnimations = new ArrayList<>(list.size()));
      } else {
         running.clear();
      }

      // Walks the platform list from last to first, so platform order [a, b] becomes [b, a] in the
      // running list.
      for (int i = list.size() - 1; i >= 0; i--) {
         WindowInsetsAnimation animation = (WindowInsetsAnimation) list.get(i);
         InsetsAnimationWrapper wrapper = this.stateFor(animation);
         float fraction = animation.getFraction();
         wrapper.impl.setFraction(fraction);
         this.runningAnimations.add(wrapper);
      }

      // The listener's returned insets are converted back to platform insets as this method's
      // result.
      WindowInsetsCompat2 compat = WindowInsetsCompat2.toWindowInsetsCompat(insets, null);
      List animations = this.readOnlyAnimations;
      return this.callback.onProgress(compat, animations).toWindowInsets();
   }

   @Override
   public final WindowInsetsAnimation.Bounds onStart(WindowInsetsAnimation animation, WindowInsetsAnimation.Bounds bounds) {
      InsetsAnimationWrapper wrapper = this.stateFor(animation);
      BoundsCompat compat = new BoundsCompat(bounds);
      BoundsCompat result = this.callback.onStart(wrapper, compat);
      BoundsFactory.prepare();
      return BoundsFactory.create(((InsetsValue) result.lowerBound).toPlatform(), ((InsetsValue) result.upperBound).toPlatform());
   }
}
