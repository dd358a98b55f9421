/*
 * Wraps a platform WindowInsets and turns its consume calls into new WindowInsetsCompat2 objects.
 * It reads the four stable insets into one InsetsPair on first request and caches that pair.
 */
package unnamed;

import android.view.WindowInsets;

public class WindowInsetsImplApi28 extends WindowInsetsImplBase {
   public InsetsPair stableInsets = null;

   public WindowInsetsImplApi28(WindowInsetsCompat2 owner, WindowInsets insets) {
      super(owner, insets);
   }

   /**
    * The copy takes over the source's cached stable insets, if any, instead of reading them again.
    */
   public WindowInsetsImplApi28(WindowInsetsCompat2 owner, WindowInsetsImplApi28 other) {
      super(owner, other);
      this.stableInsets = other.stableInsets;
   }

   @Override
   public WindowInsetsCompat2 consumeStableInsets() {
      return WindowInsetsCompat2.c(this.insets.consumeStableInsets(), null);
   }

   @Override
   public WindowInsetsCompat2 consumeSystemWindowInsets() {
      return WindowInsetsCompat2.c(this.insets.consumeSystemWindowInsets(), null);
   }

   @Override
   public final InsetsPair getStableInsets() {
      InsetsPair cached = this.stableInsets;
      InsetsPair result = cached;
      // The first call reads left, top, right and bottom from the platform insets, and later calls
      // return the cached pair.
      if (cached == null) {
         WindowInsets insets = this.insets;
         result = InsetsPair.of(insets.getStableInsetLeft(), insets.getStableInsetTop(), insets.getStableInsetRight(), insets.getStableInsetBottom());
         this.stableInsets = result;
      }

      return result;
   }

   @Override
   public boolean isConsumed() {
      return this.insets.isConsumed();
   }
}
