/*
 * Replays one ge.b call with its eight captured values. invoke reads the change mask from its
 * second argument and lets the composer decide whether to run the call or skip its group.
 */
package unnamed;
import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;

/**
 * Restart lambda that re-invokes {@code ge.b} with the captured arguments.
 */
public final class ContentUpdater implements BinaryFunction {

   public final Modifier content;
   public final za modifier;
   public final MutableState shape;
   public final ts1 colors;
   public final jw1 typography;
   public final long elevation;
   public final float alpha;
   public final ComposableLambda body;

   public ContentUpdater(Modifier content, za modifier, MutableState shape, ts1 colors,
     jw1 typography, long elevation, float alpha, ComposableLambda body) {
      this.content = content;
      this.modifier = modifier;
      this.shape = shape;
      this.colors = colors;
      this.typography = typography;
      this.elevation = elevation;
      this.alpha = alpha;
      this.body = body;
   }

   @Override
   public final Object invoke(Object obj, Object obj2) {
      Composer composer = (Composer)obj;
      int changed = ((Number)obj2).intValue();
      // With changed = 2, (changed & 3) equals 2, so the first argument is false and the composer
      // may skip; changed = 0 or 3 makes the first argument true and forces the call.
      if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
         // The mask passed to ge.b is always the constant 384, not one derived from changed.
         ge.b(this.content, this.modifier, this.shape, this.colors, this.typography, this.elevation, this.alpha, this.body, composer, (int)384);
      } else {
         composer.skipToGroupEnd();
      }

      return rb2.a;
   }
}
