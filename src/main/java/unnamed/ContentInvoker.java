/*
 * Captures a composable lambda together with its five arguments and its original changed flags,
 * and replays that call whenever it is invoked with a composer.
 */
package unnamed;
import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;

public final class ContentInvoker implements BinaryFunction {
   public final Object text;
   public final ComposableLambda content;
   public final Object indices;
   public final Object colors;
   public final int changed;
   public final Object shape;
   public final Boolean enabled;

   public ContentInvoker(ComposableLambda content, Object text, Boolean enabled, Object colors, Object indices, Object shape, int changed) {
      this.content = content;
      this.text = text;
      this.enabled = enabled;
      this.colors = colors;
      this.indices = indices;
      this.shape = shape;
      this.changed = changed;
   }

   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Integer)changedArg).getClass();
      // The caller's changed argument is only unboxed; the flags passed on come from the captured
      // value, run through updateChangedFlags with bit 0 set, so a replay always uses the stored
      // flags rather than the caller's.
      int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed) | 1;
      this.content.invoke(this.text, this.enabled, this.colors, this.indices, this.shape, composer, updatedFlags);
      return uo2.a;
   }
}
