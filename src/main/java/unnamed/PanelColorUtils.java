package unnamed;

import androidx.compose.ui.graphics.ColorKt;

import org.json.JSONObject;

/**
 * The colour sheet's helpers: the engine describes a colour as {"argb": the 32-bit ARGB value,
 * "hex": ...}; parseColor makes the packed Compose colour of it.
 */
public class PanelColorUtils {
    public static long parseColor(JSONObject color) {
        return ColorKt.Color((int) color.optLong("argb"));
    }
}
