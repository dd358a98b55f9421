package unnamed;

import org.json.JSONObject;

/**
 * A box's bounds as the engine reads them (NoticeDialogLayout: the canvas bar and the bubble beside a
 * notice): x, y, width and height in density-independent units, from bounds in pixels; no bounds give no
 * object.
 */
public final class BoundsJson {
    private BoundsJson() {
    }

    public static JSONObject toJson(Density scope, Bounds bounds) {
        if (bounds == null) {
            return null;
        }
        float density = scope.getDensity();
        JsonPair[] pairs = new JsonPair[4];
        pairs[0] = new JsonPair("x", bounds.left / density);
        pairs[1] = new JsonPair("y", bounds.top / density);
        pairs[2] = new JsonPair("width", (bounds.right - bounds.left) / density);
        pairs[3] = new JsonPair("height", (bounds.bottom - bounds.top) / density);
        return JsonBuilder.build(pairs);
    }
}
