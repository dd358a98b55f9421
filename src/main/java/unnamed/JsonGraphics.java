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

    /** The first commit's CanvasComposeUtils.packFloatPair under the name the arc drawer calls. */
    public static long toOffset(JSONArray point, float scale) throws JSONException {
        return CanvasComposeUtils.packFloatPair(point, scale);
    }
}
