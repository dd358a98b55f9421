package unnamed;

import android.content.res.Resources;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowMetrics;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The display metrics that the host hands the engine at its start, in the shape the new-drawing
 * screen preset uses (NewDrawingUi.displayInfo): {"extent": [width, height], "ppi": ...} in
 * physical pixels, or null for a zero-size reading.
 */
public final class DisplayUtils {
    private DisplayUtils() {
    }

    /** From the window's metrics (API 30 and up) or, on older versions, the default display. */
    public static JSONObject displayMetricsJson(Object metrics) {
        if (!(metrics instanceof WindowMetrics)) {
            return NewDrawingUi.displayInfo((Display) metrics);
        }
        Rect bounds = ((WindowMetrics) metrics).getBounds();
        if (bounds.width() <= 0 || bounds.height() <= 0) {
            return null;
        }
        // Window metrics carry no dpi; the display's own reading gives the ppi, as in displayInfo.
        DisplayMetrics display = Resources.getSystem().getDisplayMetrics();
        float density = (display.xdpi + display.ydpi) / 2.0F;
        try {
            JSONObject json = new JSONObject().put("extent", new JSONArray().put(bounds.width()).put(bounds.height()));
            return Float.isFinite(density) && density > 0.0F ? json.put("ppi", Math.round(density)) : json;
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
