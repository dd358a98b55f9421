package unnamed;

import androidx.compose.runtime.Composer;

import art.capycanvas.CanvasHost;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of a texture swatch: re-invokes {@code TextureSwatches.render} (the new drawing's
 * texture row calls it as UiLambda kind 5) with the captured arguments.
 */
public final class CanvasStyleUpdater implements BinaryFunction {
   public final CanvasHost host;
   public final String label;
   public final float scale;
   public final long timestamp;
   public final String tag;
   public final int count;
   public final byte mode;

   public CanvasStyleUpdater(CanvasHost host, String label, float scale, long timestamp, String tag, int count, int mode) {
      this.host = host;
      this.label = label;
      this.scale = scale;
      this.timestamp = timestamp;
      this.tag = tag;
      this.count = count;
      // The cast keeps only the low 8 bits, so 257 becomes 1.
      this.mode = (byte)mode;
   }

   @Override
   public final Object invoke(Object obj, Object obj2) {
      Composer composer = (Composer)obj;
      // Bit 0 of count is always set before xf1.K. mode is passed as the last argument.
      int changed = xf1.K(this.count | 1);
      TextureSwatches.render(this.host, this.label, this.scale, this.timestamp, this.tag, composer, changed, this.mode);
      return rb2.a;
   }
}
