package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import art.capycanvas.CanvasHost;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The colour panel's layout helpers and parts under the holder name ColorPickerPanel calls:
 * placedAt is CanvasComposeUtils.parseBoundsModifier (a part placed at [x, y, width, height] of the
 * panel's layout), swatch is CanvasComposeUtils.colorSwatch.
 */
public final class Actions {
    private Actions() {
    }

    public static Modifier placedAt(JSONArray bounds) {
        try {
            return CanvasComposeUtils.parseBoundsModifier(bounds);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void swatch(CanvasHost host, JSONObject swatch, Modifier modifier, Transformer onEvent, Composer composer, int changed) {
        CanvasComposeUtils.panelSection(host, swatch, modifier, onEvent, composer, changed);
    }
}
