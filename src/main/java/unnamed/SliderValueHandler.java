/*
 * Size-change callback that derives a padded offset from a measured size and then re-measures the
 * drawer sizes. It writes the padded value into offsetState and passes that state to
 * CanvasComposeUtils.measureDrawerSizes, together with the config, offset, host, keys, callback
 * and valueState it was built with.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import art.capycanvas.CanvasHost;

import org.json.JSONObject;
import kotlin.Unit;

public final class SliderValueHandler implements Transformer {
   public final float scale;
   public final MutableState offsetState;
   public final JSONObject config;
   public final float offset;
   public final CanvasHost canvasHost;
   public final String[] keys;
   public final Transformer callback;
   public final MutableState valueState;

   public SliderValueHandler(float scale, MutableState offsetState, JSONObject config, float offset, CanvasHost canvasHost, String[] keys, Transformer callback, MutableState valueState) {
      super();
      this.scale = scale;
      this.offsetState = offsetState;
      this.config = config;
      this.offset = offset;
      this.canvasHost = canvasHost;
      this.keys = keys;
      this.callback = callback;
      this.valueState = valueState;
   }

   @Override
   public final Object transform(Object size) {
      // Reads the low 32 bits of the packed size as an int, divides by scale and adds 16: a low
      // half of 320 with scale 2.0 gives 176.0. A low half whose top bit is set reads as negative.
      Float padded = (float)((int)(((PackedSize)size).packed & 4294967295L)) / this.scale + 16.0F;
      MutableState offsetState = this.offsetState;
      // The value is stored before measureDrawerSizes runs, so the state handed to that call
      // already holds it.
      offsetState.setValue(padded);
      CanvasComposeUtils.measureDrawerSizes(this.config, this.offset, this.canvasHost, this.keys, this.callback, this.valueState, offsetState);
      return Unit.INSTANCE;
   }
}
