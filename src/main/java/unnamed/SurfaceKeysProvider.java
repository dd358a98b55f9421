/*
 * Action that turns a JSON payload into a list of keys, chosen by variant. Variant 0 yields one
 * thumbnail key when the layer reports has_thumbnail, else an empty list. Any other variant
 * collects the integer group of each object in vector_surfaces. JSON errors leave unchecked
 * through rethrow$.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONObject;
import kotlin.collections.EmptyList;

public final class SurfaceKeysProvider implements Action {
    /**
     * 0 selects the thumbnail key; any other value selects the group list.
     */
    public final byte variant;
    public final JSONObject payload;

    public SurfaceKeysProvider(JSONObject payload, byte variant) {
        this.variant = variant;
        this.payload = payload;
    }

    @Override
    public final Object resolveKeys() {
        try {
            byte variant = this.variant;
            switch (variant) {
                case 0:
                    JSONObject payload = this.payload;
                    // A null payload, or has_thumbnail missing or false, yields the empty list
                    // without reading id.
                    boolean hasThumbnail = payload != null && payload.optBoolean("has_thumbnail");
                    EmptyList emptyList = EmptyList.INSTANCE;
                    if (hasThumbnail) {
                        // The string key is the id followed by ":false", e.g. id 42 gives
                        // "42:false". getLong throws if id or paint_revision is missing.
                        String key = payload.getLong("id") + ":false";
                        return CollectionUtils.singletonList(new LayerThumbnailKey2(payload.getLong("id"), payload.getLong("paint_revision"), key));
                    }
                    return emptyList;
                default:
                    ArrayList vectorSurfaces = JsonBuilder.objectList(JsonBuilder.arrayAt("vector_surfaces", this.payload));
                    ArrayList groupIndices = new ArrayList(Collections2.collectionSizeOrDefault(vectorSurfaces));
                    Iterator iterator = vectorSurfaces.iterator();
                    while (iterator.hasNext()) {
                        // Each entry needs an integer group, or getInt throws a JSONException that
                        // passes on unchecked.
                        groupIndices.add(Integer.valueOf(((JSONObject) iterator.next()).getInt("group")));
                    }
                    return ListUtils.toList(groupIndices);
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
