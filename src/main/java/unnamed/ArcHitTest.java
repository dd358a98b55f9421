/*
 * Decides whether a point lands on a colour wheel or its arc, and returns the answer as a Boolean.
 * transform unpacks the input and reads the wheel's x, y and scale from the wheel JSON. It reads
 * the center and outer radius from the geometry JSON, then compares a derived value against the
 * scaled outer radius. A point within that limit is a hit at once. Beyond it, the native colorUi
 * call decides, but only when a size was supplied. Any exception, checked JSON ones included,
 * leaves transform unchecked.
 */
package unnamed;

import art.capycanvas.CanvasHost;
import art.capycanvas.Native;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.Pair;

public final class ArcHitTest implements Transformer {
    public final CanvasHost host;
    public final float radius;
    public final JSONObject wheel;
    public final JSONObject geometry;
    public final boolean hasSize;
    public final float size;

    public ArcHitTest(CanvasHost host, float radius, JSONObject wheel, JSONObject geometry, boolean hasSize, float size) {
        this.host = host;
        this.radius = radius;
        this.wheel = wheel;
        this.geometry = geometry;
        this.hasSize = hasSize;
        this.size = size;
    }

    @Override
    public final Object transform(Object o) {
        try {
            float density = this.radius;
            long p = r61.unbox(o);
            long v = r61.c(density, p);

            Float sizeFloat;
            if (this.hasSize) {
                sizeFloat = this.size;
            } else {
                sizeFloat = null;
            }

            JSONArray projectedWheel = JsonBuilder.getArray("wheel", this.wheel);
            JSONObject geom = this.geometry.getJSONObject("geometry");

            // The wheel array holds x, y and scale at indices 0, 1 and 2, and getDouble throws if
            // any of them is missing or not numeric.
            float scale = (float) projectedWheel.getDouble(2);
            float cx = (float) projectedWheel.getDouble(0);
            float cy = (float) projectedWheel.getDouble(1);

            // Packs cx into the high 32 bits and cy into the low 32; the mask keeps cy's sign bit
            // from spreading into the high half.
            long center = ((long) Float.floatToRawIntBits(cx) << 32) | (Float.floatToRawIntBits(cy) & 0xFFFFFFFFL);
            center = r61.g(center, CanvasComposeUtils.packFloatPair(JsonBuilder.getArray("center", geom), scale));
            center = r61.f(v, center);
            float dist = r61.e(center);
            // The outer radius scaled by the wheel's scale: outer 0.5 with scale 200 gives a limit
            // of 100, so a dist of 80 is a hit.
            float limit = JsonBuilder.getFloat("outer", geom) * scale;

            boolean hit = false;
            // Inside the wheel counts as a hit; otherwise the native side tests the arc.
            if (!(dist <= limit)) {
                // Without a size, a point beyond the limit stays a miss and no native call is
                // made.
                if (sizeFloat != null) {
                    // Reads x and y back from v using the same high/low layout that center uses.
                    float interX = Float.intBitsToFloat((int) (v >> 32));
                    float interY = Float.intBitsToFloat((int) (v & 0xFFFFFFFFL));
                    List points = xd.I(new Float[]{(Float) interX, (Float) interY});
                    JSONArray pArr = new JSONArray(points);
                    JSONObject query = JsonBuilder.build(new Pair[]{
                            new Pair("type", "arc"),
                            new Pair("size", sizeFloat),
                            new Pair("point", pArr)
                    });
                    // The query goes out as JSON text with the host's locale tag; the reply must
                    // parse as an object with a boolean hit field, or a JSONException is thrown.
                    String sResult = Native.colorUi(query.toString(), this.host.getLocaleTag());
                    JSONObject res = new JSONObject(sResult);
                    hit = res.getBoolean("hit");
                }
            } else {
                hit = true;
            }

            return hit;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions such as JSONException without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
