package unnamed;

import org.json.JSONObject;

/**
 * One anchor of a canvas state's phone layout: the anchor JSON that items name it by (key), where it
 * sits ({"x", "y"}) and its size ({"width", "height"}), in canvas units.
 */
public final class PhoneAnchor {
    public final JSONObject key;
    public final JSONObject position;
    public final JSONObject size;

    public PhoneAnchor(JSONObject key, JSONObject position, JSONObject size) {
        this.key = key;
        this.position = position;
        this.size = size;
    }

    /** The anchor's x or y (axis "x" or "y") scaled and rounded to whole pixels. */
    public static float coordinate(PhoneAnchor anchor, float scale, String axis) {
        return BoundsModifiers.roundToInt(JsonUtils.getFloat(axis, anchor.position) * scale);
    }
}
