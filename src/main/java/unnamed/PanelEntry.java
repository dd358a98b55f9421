package unnamed;

import org.json.JSONObject;

/**
 * A drag item's region (the Region2 that EntryRegistrar records in the drag state's regions) as the
 * canvas view's pointer icon reads it (CanvasState.panelAt): its key, data, bounds in canvas
 * coordinates, index range, flags and depth (the number of ancestors, which decides between
 * overlapping panels). The pointer icon it shows is its flags; a panel that is not enabled is locked.
 */
public class PanelEntry extends CacheEntry {
    public final Object key;
    public final JSONObject json;
    public final int startIndex;
    public final int endIndex;
    public final JSONObject extraJson;
    public final int flags;
    public final boolean enabled;
    public final int depth;
    public final boolean locked;
    public final int cursor;

    public PanelEntry(Object key, JSONObject json, Rect2 bounds, int startIndex, int endIndex, JSONObject extraJson, int flags, boolean enabled, int depth) {
        super(bounds, depth, false);
        this.key = key;
        this.json = json;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.extraJson = extraJson;
        this.flags = flags;
        this.enabled = enabled;
        this.depth = depth;
        this.locked = !enabled;
        this.cursor = flags;
    }
}
