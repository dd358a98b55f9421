/*
 * Builds an outline shape with four separately sized corners from the corner_radii array of a JSON
 * object. It also holds a static cornerSpec created once when the class loads.
 */
package unnamed;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class ShapeParser {
    public static final NullableStateCreator cornerSpec;

    static {
        CompactFlagFactory factory = new CompactFlagFactory((byte) 0x17);
        cornerSpec = new NullableStateCreator(factory, (byte) 1);
    }

    public static final RoundedRectOutlineShape parseCornerRadii(JSONObject json) {
        JSONArray radii = JsonBuilder.getArray("corner_radii", json);
        RoundedRectOutlineShape corners = RoundRectPaths.defaultShape;
        // optDouble falls back to 18.0 for an index past the end or a non-numeric entry. So [4, 8]
        // gives corners 4, 8, 18 and 18 in array order.
        float topLeft = (float) radii.optDouble(0, 18.0);
        float topRight = (float) radii.optDouble(1, 18.0);
        float bottomRight = (float) radii.optDouble(2, 18.0);
        float bottomLeft = (float) radii.optDouble(3, 18.0);
        CornerSize cs0 = new CornerSize(topLeft, (byte) 0);
        CornerSize cs1 = new CornerSize(topRight, (byte) 0);
        CornerSize cs2 = new CornerSize(bottomRight, (byte) 0);
        CornerSize cs3 = new CornerSize(bottomLeft, (byte) 0);
        return new RoundedRectOutlineShape(cs0, cs1, cs2, cs3, true);
    }
}
