/*
 * Reports color wheel touches to the canvas host as JSON messages. Each call packs the surface,
 * touch id, phase, position and time into one object and queues it with a NativeRequestTask
 * through CanvasHost.runOnCanvas. The two static fields are shared by all callers.
 */
package unnamed;

import art.capycanvas.CanvasHost;

import java.util.concurrent.atomic.AtomicLong;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.Pair;

public abstract class ColorWheelEvents {
	
	 /**
	  * A process-wide counter that threads can read and increment atomically.
	  */
	 public static final AtomicLong nextId = new AtomicLong();
	    public static final JSONObject colorWheelKind = JsonUtils.h0(new Pair("kind","color_wheel"));

	    public static final void sendColorTouch(CanvasHost host, long surface, long touchId, String phase, long position, long timeMillis) {
	    	// Fails fast with an exception when host is null.
	    	host.getClass();
	       Pair[] pairs = new Pair[]{
	          new Pair("type", "color_touch"),
	          new Pair("surface", surface),
	          new Pair("id", touchId),
	          new Pair("phase", phase),
	          // The position packs two floats: x in the high 32 bits, y in the low 32 bits.
	          new Pair(
	             "position",
	             new JSONArray()
	                .put(Float.valueOf(Float.intBitsToFloat((int) (position >> 32))))
	                .put(Float.valueOf(Float.intBitsToFloat((int) (position & 0xffffffffL))))),
	          new Pair("time_ns", timeMillis * 1000000L)
	          };
	       JSONObject message = JsonUtils.h0(pairs);
	       CanvasHost.runOnCanvas(host,
	    		   new NativeRequestTask(host, message, null));
	    }
}
