package unnamed;

import androidx.compose.ui.geometry.Rect;

import org.json.JSONObject;

/**
 * A tile laid out on screen: its json (kind, id, column, group, panel, tile), its key as
 * PanelDragController.tileKey makes it from that json, and its bounds in the root.
 */
public final class TileEntry {
    public final JSONObject json;
    public final String key;
    public final Rect bounds;

    public TileEntry(JSONObject json, Rect bounds) {
        this.json = json;
        this.key = json != null ? PanelDragController.tileKey(json) : null;
        this.bounds = bounds;
    }
}
