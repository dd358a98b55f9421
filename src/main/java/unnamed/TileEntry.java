package unnamed;

import androidx.compose.ui.geometry.Rect;

import org.json.JSONObject;

/**
 * A tile laid out on screen: its json (kind, id, column, group, panel, tile) where known, its key
 * as PanelDragController.tileKey makes it from that json, and its bounds in the root. The drag
 * action modifier records its area as one (the key alone, no json) among the drag controller's
 * candidates, which the context menu searches by key.
 */
public class TileEntry {
    public final JSONObject json;
    public final String key;
    public final Rect bounds;

    public TileEntry(JSONObject json, String key, Rect bounds) {
        this.json = json;
        this.key = key;
        this.bounds = bounds;
    }

    /** A drag action's area (ColorFilterRegistrar): its tile key and its bounds in canvas coordinates, no json. */
    public TileEntry(String key, Bounds bounds) {
        this(null, key, bounds.toRect());
    }
}
