package unnamed;

import org.json.JSONObject;

/** The bounds helpers under the name the panel drawers call: fromJson is RectParser.parse. */
public abstract class BoundsUtils extends RectParser {
    public static Bounds fromJson(JSONObject json) {
        return parse(json);
    }
}
