package unnamed;

import androidx.compose.runtime.Composer;

import art.capycanvas.CanvasHost;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The new-drawing dialog's sections by kind, under the names the colour menu calls: the presets
 * browser, the paper drawer and the colour section are NewDrawingUi's panels.
 */
public final class ColorSections {
    private ColorSections() {
    }

    /** The presets browser ("new-drawing-browser"); wide lays it out for a wide window. */
    public static void presetsSection(CanvasHost host, JSONObject copy, JSONObject section, Analytics controller, boolean wide,
            Composer composer, int changed) throws JSONException {
        NewDrawingUi.browserPanelList(host, copy, section, controller, wide, composer, changed);
    }

    /** The paper drawer ("new-drawing-paper-drawer"). */
    public static void paperSection(CanvasHost host, JSONObject copy, JSONObject section, Analytics controller,
            Composer composer, int changed) {
        NewDrawingUi.errorPanel(host, copy, section, controller, composer, changed);
    }

    /** The paper colour section. */
    public static void defaultSection(CanvasHost host, JSONObject copy, JSONObject section, Analytics controller,
            Composer composer, int changed) {
        NewDrawingUi.colorPanel(host, copy, section, controller, composer, changed);
    }
    /**
     * The dialog's body under the drawers (the colour menu's kind 3 content): the title, the size and
     * the previews, NewDrawingUi.colorDrawerBody under the name the menu calls it by (the same
     * arguments: host, the form, the controller and whether the window is wide).
     */
    public static void sections(CanvasHost host, JSONObject copy, Analytics controller, boolean wide,
            Composer composer, int changed) {
        try {
            NewDrawingUi.colorDrawerBody(host, copy, controller, wide, composer, changed);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
