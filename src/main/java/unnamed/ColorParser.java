package unnamed;

import org.json.JSONArray;
import org.json.JSONException;

/** Reads an engine colour, [red, green, blue, alpha] in 0..1, as a packed Compose colour. */
public final class ColorParser {
    private ColorParser() {
    }

    public static long parse(JSONArray rgba) throws JSONException {
        return UiKit.colorOf(rgba);
    }
}
