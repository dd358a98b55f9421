/*
 * Answers window-inset queries from platform WindowInsets. Each compat type mask goes through
 * Type.toPlatformType before the query, and the returned platform Insets are wrapped with
 * InsetsPair.of. CONSUMED is built once, at class load, from the platform's consumed insets with
 * no view.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public class ConsumedInsetsCompat extends InsetsImpl {
   public static final WindowInsetsCompat2 CONSUMED;

   static {
      CONSUMED = WindowInsetsCompat2.toWindowInsetsCompat(WindowInsets.CONSUMED, null);
   }

   public ConsumedInsetsCompat(WindowInsetsCompat2 compat, WindowInsets platformInsets) {
      super(compat, platformInsets);
   }

   public ConsumedInsetsCompat(WindowInsetsCompat2 compat, ConsumedInsetsCompat other) {
      super(compat, other);
   }

   /**
    * Nothing is kept from the root view; every query reads the wrapped insets alone.
    */
   @Override
   public final void onRootView(View view) {
   }

   @Override
   public InsetsPair getInsets(int type) {
      return InsetsPair.of(this.insets.getInsets(Type.toPlatformType(type)));
   }

   @Override
   public InsetsPair getInsetsIgnoringVisibility(int type) {
      return InsetsPair.of(this.insets.getInsetsIgnoringVisibility(Type.toPlatformType(type)));
   }

   @Override
   public boolean isVisible(int type) {
      return this.insets.isVisible(Type.toPlatformType(type));
   }
}
