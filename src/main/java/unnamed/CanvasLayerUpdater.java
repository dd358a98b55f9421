/*
 * Captures every argument of one s52.b call so the composer can replay it. invoke casts its first
 * argument to the Composer, ignores the second, rebuilds two change masks through xf1.K and passes
 * the stored values back in their original order.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

/**
 * Restart lambda that re-invokes {@code s52.b} with the captured arguments.
 */
public final class CanvasLayerUpdater implements BinaryFunction {
   public final String label;
   public final Modifier content;
   public final long startTime;
   public final long endTime;
   public final FontWeight spec;
   public final long duration;
   public final FontWeightSpec easing;
   public final long delay;
   public final byte flags;
   public final boolean visible;
   public final int count;
   public final boolean enabled;
   public final TextStyle options;
   public final int width;
   public final int height;
   public final int radius;

   /**
    * flags is narrowed to a byte and enabled to a boolean, so a flags value of 200 is stored as
    * -56 and any nonzero enabled becomes true.
    */
   public CanvasLayerUpdater(String label, Modifier content, long startTime, long endTime, FontWeight spec, long duration,
     FontWeightSpec easing, long delay, int flags, boolean visible, int count, int enabled, TextStyle options, int width,
     int height, int radius) {
      this.label = label;
      this.content = content;
      this.startTime = startTime;
      this.endTime = endTime;
      this.spec = spec;
      this.duration = duration;
      this.easing = easing;
      this.delay = delay;
      this.flags = (byte)flags;
      this.visible = visible;
      this.count = count;
      this.enabled = enabled != 0;
      this.options = options;
      this.width = width;
      this.height = height;
      this.radius = radius;
   }

   @Override
   public final Object invoke(Object obj, Object obj2) {
      Composer composer = (Composer)obj;
      // Only width gets bit 0 forced on before xf1.K; height goes in unchanged, and radius is
      // passed through as the last argument without conversion.
      int changed = xf1.K(this.width | 1);
      int changed1 = xf1.K(this.height);
      // enabled goes back as 1 or 0, so an original enabled of 5 reaches s52.b as 1.
      s52.b(this.label, this.content, this.startTime, this.endTime, this.spec, this.duration, this.easing, this.delay, this.flags, this.visible, this.count, this.enabled ? 1 : 0, this.options, composer, changed, changed1, this.radius);
      return rb2.a;
   }
}
