/*
 * Builds WindowInsetsCompat values on top of the platform WindowInsets.Builder. The copy
 * constructor starts from the given insets when they have a platform form, and from empty
 * otherwise. Each setter converts an Insets value to the platform type and passes it on. build
 * applies the pending inset types, wraps the platform result and attaches insetsTypeMask as its
 * overridden insets.
 */
package unnamed;

import android.view.WindowInsets;

public class WindowInsetsBuilderImpl extends InsetsPair {
   public final WindowInsets.Builder builder;

   public WindowInsetsBuilderImpl() {
      this.builder = new WindowInsets.Builder();
   }

   public WindowInsetsBuilderImpl(WindowInsetsCompat insets) {
      super(insets);
      WindowInsets platformInsets = insets.toWindowInsets();
      WindowInsets.Builder builder;
      // A null platform form falls back to an empty builder.
      if(platformInsets != null) {
         builder = new WindowInsets.Builder(platformInsets);
      } else {
         builder = new WindowInsets.Builder();
      }

      this.builder = builder;
   }

   @Override
   public WindowInsetsCompat build() {
      this.applyInsetTypes();
      WindowInsetsCompat insets = WindowInsetsCompat.toWindowInsetsCompat(this.builder.build(), null);
      Insets[] typeMask = this.insetsTypeMask;
      insets.impl.setOverriddenInsets(typeMask);
      return insets;
   }

   @Override
   public void setMandatorySystemGestureInsets(Insets insets) {
      this.builder.setMandatorySystemGestureInsets(insets.toPlatformInsets());
   }

   @Override
   public void setStableInsets(Insets insets) {
      this.builder.setStableInsets(insets.toPlatformInsets());
   }

   @Override
   public void setSystemGestureInsets(Insets insets) {
      this.builder.setSystemGestureInsets(insets.toPlatformInsets());
   }

   @Override
   public void setSystemWindowInsets(Insets insets) {
      this.builder.setSystemWindowInsets(insets.toPlatformInsets());
   }

   @Override
   public void setTappableElementInsets(Insets insets) {
      this.builder.setTappableElementInsets(insets.toPlatformInsets());
   }
}
