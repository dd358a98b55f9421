package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The theme's sizes in dp that the panels, lists and rows are laid out by (the app's dimensions
 * local, as Flows.dimens and PanelComposables.dimensions give it), from the engine's "panel_metrics":
 * the height of one item or row (its control height), the gap between items, the inset of a row's
 * text, the padding around and inside a panel (and inside its content), and the size of an item's
 * swatch and icon.
 */
public final class ScaleMetrics {
    public final float itemHeight;
    public final float rowHeight;
    public final float spacing;
    public final float inset;
    public final float padding;
    public final float contentPadding;
    public final float outerPadding;
    public final float innerPadding;
    public final float itemSize;
    public final float iconSize;

    public ScaleMetrics(JSONObject metrics) throws JSONException {
        this.itemHeight = (float) metrics.getDouble("control_height");
        this.rowHeight = itemHeight;
        this.spacing = (float) metrics.getDouble("spacing");
        this.inset = (float) metrics.getDouble("inset");
        this.padding = (float) metrics.getDouble("padding");
        this.contentPadding = (float) metrics.getDouble("content_padding");
        this.outerPadding = (float) metrics.getDouble("margin");
        this.innerPadding = padding;
        this.itemSize = (float) metrics.getDouble("item_size");
        this.iconSize = (float) metrics.getDouble("icon_size");
    }
}
