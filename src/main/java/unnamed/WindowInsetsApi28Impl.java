/*
 * Insets wrapper that exposes the platform WindowInsets display cutout as DisplayCutoutInfo and
 * can produce a copy of the insets with the cutout consumed. Equality compares the wrapped insets,
 * further base-class state and system bar visibility through WindowInsetsApi20Impl, while hashCode
 * uses only the wrapped insets; that stays consistent because equal objects always have equal
 * insets.
 */
package unnamed;

import android.view.DisplayCutout;
import android.view.WindowInsets;

import java.util.Objects;

public class WindowInsetsApi28Impl extends StableInsetsConsumer {
   public WindowInsetsApi28Impl(WindowInsetsCompat2 owner, WindowInsets insets) {
      super(owner, insets);
   }

   public WindowInsetsApi28Impl(WindowInsetsCompat2 owner, WindowInsetsApi28Impl other) {
      super(owner, other);
   }

   public WindowInsetsCompat2 a() {
      return WindowInsetsCompat2.c(this.c.consumeDisplayCutout(), null);
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof WindowInsetsApi28Impl)) {
         return false;
      } else {
         WindowInsetsApi28Impl impl = (WindowInsetsApi28Impl)other;
         return Objects.equals(this.c, impl.c) && Objects.equals(this.g, impl.g) && WindowInsetsApi20Impl.systemBarVisibilityEquals(this.h, impl.h);
      }
   }

   /**
    * Returns null when the insets carry no cutout, rather than wrapping an absent one.
    */
   public DisplayCutoutInfo f() {
      DisplayCutout displayCutout = this.c.getDisplayCutout();
      return displayCutout == null ? null : new DisplayCutoutInfo(displayCutout);
   }

   /** a() (the display cutout consumed) under the base class's name. */
   @Override
   public WindowInsetsCompat2 getInsets() {
      return a();
   }

   /** f() (the display cutout) under the base class's name. */
   @Override
   public DisplayCutoutInfo getDisplayCutout() {
      return f();
   }

   public int hashCode() {
      return this.c.hashCode();
   }
}
