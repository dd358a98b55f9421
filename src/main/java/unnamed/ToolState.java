package unnamed;

import org.json.JSONObject;

/**
 * A tool that PanelDragController.tools holds under "tool" or a column number: its payload (the panel
 * and tile it belongs to) and its anchor (the panel it is shown from, under "origin").
 */
public class ToolState {
    public final JSONObject payload;
    public final JSONObject anchor;
    /** The side it opens towards, which the icon of its panel in a column is shaped by (ColumnLayoutContent). */
    public final String direction;

    public ToolState(JSONObject payload, JSONObject anchor, String direction) {
        this.payload = payload;
        this.anchor = anchor;
        this.direction = direction;
    }
}
