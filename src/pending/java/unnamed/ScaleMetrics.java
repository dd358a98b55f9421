package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The list sizes in dp that the switcher and section rows are laid out by, from the engine's
 * "panel_metrics": the height of one item (its control height), the gap between items and the inset
 * of a row's text.
 */
public final class ScaleMetrics {
    public final float itemHeight;
    public final float spacing;
    public final float inset;

    public ScaleMetrics(JSONObject metrics) throws JSONException {
        this.itemHeight = (float) metrics.getDouble("control_height");
        this.spacing = (float) metrics.getDouble("spacing");
        this.inset = (float) metrics.getDouble("inset");
    }
}
