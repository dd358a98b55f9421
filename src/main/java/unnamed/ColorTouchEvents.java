/*
 * Builds color-touch messages as JSON and posts them to the canvas through CanvasHost.runOnCanvas,
 * wrapped in a CanvasQueryTask.
 */
package unnamed;

import art.capycanvas.CanvasHost;

import java.util.concurrent.atomic.AtomicLong;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.Pair;

public abstract class ColorTouchEvents {
    public static final AtomicLong idCounter = new AtomicLong();
    /**
     * Built once at class load as the JSON object {"kind": "color_wheel"}.
     */
    public static final JSONObject colorWheelKind = JsonBuilder.jsonOf(new Pair("kind", "color_wheel"));

    public static final void sendColorTouch(CanvasHost host, long surface, long id, String phase, long position, long time) {
        Pair[] pairs = new Pair[6];
        pairs[0] = new Pair("type", "color_touch");
        Long boxedSurface = surface;
        pairs[1] = new Pair("surface", boxedSurface);
        Long boxedId = id;
        pairs[2] = new Pair("id", boxedId);
        pairs[3] = new Pair("phase", phase);
        // position packs two float bit patterns: the high 32 bits become the first array element
        // and the low 32 bits the second.
        JSONArray array = new JSONArray()
                .put(Float.valueOf(Float.intBitsToFloat((int) (position >> 32))))
                .put(Float.valueOf(Float.intBitsToFloat((int) (position & 0xFFFFFFFFL))));
        pairs[4] = new Pair("position", array);
        // time is scaled by one million for time_ns, so 16 becomes 16000000.
        Long timeNs = time * 1000000L;
        pairs[5] = new Pair("time_ns", timeNs);
        JSONObject payload = JsonBuilder.jsonOf(pairs);
        CanvasHost.runOnCanvas(new CanvasQueryTask(host, payload, null, (byte) 0), host);
    }
}
