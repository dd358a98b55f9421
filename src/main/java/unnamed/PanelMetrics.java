package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The panel sizes in dp that the engine's config gives under "panel_metrics": the padding around and
 * inside a panel, the padding at its sides and top, the gap between its rows, the navigator's command row
 * height ("margin": its buttons' height, taken from the panel's height before the overview's) and the
 * height of one control, the navigator's and a header's height. Each key must be present.
 */
public final class PanelMetrics {
    public final float padding;
    public final float contentPadding;
    public final float sidePadding;
    public final float topPadding;
    public final float spacing;
    public final float margin;
    public final float controlHeight;
    /** The gap between a row's items under the short name EditorUtils's label rows read (spacing). */
    public final float b;
    /** The padding under the name ToolbarPanelRenderer's rows read (padding). */
    public final float defaultPadding;
    /** The gap between a panel's rows under the name the control panel reads (spacing). */
    public final float itemSpacing;
    /** The height of the navigator's picture and of a panel's header, as a control panel of the navigator alone is sized. */
    public final float navigatorHeight;
    public final float headerHeight;

    public PanelMetrics(JSONObject json) throws JSONException {
        this.padding = (float) json.getDouble("padding");
        this.contentPadding = (float) json.getDouble("content_padding");
        this.sidePadding = (float) json.getDouble("side_padding");
        this.topPadding = (float) json.getDouble("top_padding");
        this.spacing = (float) json.getDouble("spacing");
        this.margin = (float) json.getDouble("margin");
        this.controlHeight = (float) json.getDouble("control_height");
        this.b = this.spacing;
        this.defaultPadding = this.padding;
        this.itemSpacing = this.spacing;
        this.navigatorHeight = (float) json.getDouble("navigator_height");
        this.headerHeight = (float) json.getDouble("header_height");
    }
}
