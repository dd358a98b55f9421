package unnamed;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * One answer to a filter_previews request (ActionTask3 kind 6): the engine's response (meta: key,
 * retained rows, wait time), the preview list and the preview pixels that Native.takeFilterPreviews
 * handed over; the last two are null when the engine had no previews.
 */
public final class FilterPreviews implements ResultPayload {
    public final JSONObject meta;
    public final JSONArray images;
    public final byte[] pixels;

    public FilterPreviews(JSONObject meta, JSONArray images, byte[] pixels) {
        this.meta = meta;
        this.images = images;
        this.pixels = pixels;
    }
}
