package unnamed;

import org.json.JSONObject;

/** Rectangles from the engine's JSON bounds objects: {x, y, width, height}, in the engine's units. */
public abstract class RectParser {
    /** The rectangle a bounds object describes: left x, top y, right x + width, bottom y + height. */
    public static Bounds parse(JSONObject json) {
        float x = Jsons.getFloat("x", json);
        float y = Jsons.getFloat("y", json);
        return new Bounds(x, y, x + Jsons.getFloat("width", json), y + Jsons.getFloat("height", json));
    }
}
