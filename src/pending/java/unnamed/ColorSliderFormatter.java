/*
 * Fills a canvas row for one thumb of a two-value slider. It sets a title, builds the slider with
 * its value and range, sets formatted text, and registers a change callback. The range of each
 * thumb is bounded by the other thumb, so the two values cannot cross. The displayed text comes
 * from the native number formatter, which gets a JSON request and the host's locale tag.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import art.capycanvas.CanvasHost;

import art.capycanvas.Native;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import kotlin.Unit;
import kotlin.Pair;

public final class ColorSliderFormatter implements Function {
	/**
	 * items is read by index, and each element must be a JSONObject with a label key.
	 */
	public final ArrayList items;
	public final int index;
	public final String label;
	public final JSONObject control;
	public final CanvasHost host;
	/**
	 * Holds a List of numbers; elements 0 and 1 are the two thumb positions.
	 */
	public final MutableState values;
	public final MutableState minState;
	public final MutableState maxState;

	public ColorSliderFormatter(ArrayList items, int index, String label, JSONObject control, CanvasHost host,
			MutableState values, MutableState minState, MutableState maxState) {
		this.items = items;
		this.index = index;
		this.label = label;
		this.control = control;
		this.host = host;
		this.values = values;
		this.minState = minState;
		this.maxState = maxState;
	}

	@Override
	public Object invoke(Object o) {
	 try {
	 Canvas2 canvas = (Canvas2) o;
	 canvas.getClass();

	      // The title joins the item's label and this label with an em dash, for example Size —
	      // Min.
	      CanvasOps.f(
	    		  canvas, ((JSONObject)this.items.get(this.index)).getString("label") + " — " + this.label
	         );
	      Object sliderDefault = SliderValue.c;

	      float value = ((Number)((List) this.values.getValue()).get(this.index)).floatValue();
	      float start;
	      // Index 0 runs from the control's min up to the other value; index 1 runs from value 0
	      // up to the control's max. With min 0, max 100 and values [20, 80], thumb 0 gets 20 in
	      // 0..80 and thumb 1 gets 80 in 20..100.
	      if (this.index == 0) {
	         this.control.getClass();
	         start = JsonUtils.g0("min", this.control);
	      } else {
	         start = ((Number)((List)this.values.getValue()).get(0)).floatValue();
	      }

	      float end;
	      if (this.index == 0) {
	         end = ((Number)((List)this.values.getValue()).get(1)).floatValue();
	      } else {
	         this.control.getClass();
	         end = JsonUtils.g0("max", this.control);
	      }

	      CanvasOps.l(
	    		  canvas,
	            new SliderValue(
	            		value, new FloatRange(start, end)
	            )
	         );
	      // The request carries the whole control, the raw current value and a nested operation
	      // object of type format.
	      Pair[] pairs = new Pair[]{
	          new Pair("control", this.control),
	          new Pair("value", ((List)this.values.getValue()).get(this.index)),
	          new Pair("operation", JsonUtils.h0(new Pair("type", "format")))
	       };
	      String request = JsonUtils.h0(pairs).toString();
	      request.getClass();

	      // The response must be JSON with a text field; otherwise JSONException is thrown and
	      // passed on by rethrow.
	      String response = Native.number(request, this.host.getLocaleTag());
	      String text = new JSONObject(response).getString("text");
	      text.getClass();
	      CanvasOps.p(
	    		  canvas, text
	         );

	      // The callback gets the same index, control, host and all three states, so it can write
	      // the new value back.
	      CanvasOps.k(
	    		  canvas,
	            new SliderCallback(
	               this.index, this.control, this.host, this.values, this.minState, this.maxState
	            )
	         );
	      return Unit.INSTANCE;
	 } catch (Throwable thrown) {
	      throw rethrow(thrown);
	 }
	   }

	// Rethrows checked exceptions without declaring them.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

}
