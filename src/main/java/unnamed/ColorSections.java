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
     * Every section of copy's "sections" list, each by its kind as the section content shows one:
     * "presets" the presets browser, "paper" the paper drawer, any other the colour section. Each
     * keeps its state under its "key" (its index when it has none).
     */
    public static void sections(CanvasHost host, JSONObject copy, Analytics controller, boolean wide,
            Composer composer, int changed) {
        JSONArray list = copy != null ? copy.optJSONArray("sections") : null;
        if (list == null) {
            return;
        }
        try {
            for (int i = 0; i < list.length(); i++) {
                JSONObject section = list.getJSONObject(i);
                composer.startMovableGroup(1282018815, section.opt("key") != null ? section.opt("key") : i);
                String kind = section.getString("kind");
                if (kind.equals("presets")) {
                    presetsSection(host, copy, section, controller, wide, composer, 0);
                } else if (kind.equals("paper")) {
                    paperSection(host, copy, section, controller, composer, 0);
                } else {
                    defaultSection(host, copy, section, controller, composer, 0);
                }
                composer.endMovableGroup();
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
