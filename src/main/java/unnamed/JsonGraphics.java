package unnamed;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Reads the engine's drawing values from JSON: a colour given as [red, green, blue, alpha] in 0..1,
 * and a point given as [x, y], scaled and packed as an offset (x float bits in the high 32 bits).
 */
public final class JsonGraphics {
    private JsonGraphics() {
    }

    public static long toColor(JSONArray rgba) throws JSONException {
        return UiKit.colorOf(rgba);
    }

    public static long toOffset(JSONArray point, float scale) throws JSONException {
        float x = (float) point.getDouble(0) * scale;
        float y = (float) point.getDouble(1) * scale;
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }
}
