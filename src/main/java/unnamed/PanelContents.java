package unnamed;

import androidx.compose.runtime.Composer;

import art.capycanvas.CanvasHost;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The choice section's panels by kind, the new-drawing dialog's sections (ColorSections): "presets"
 * the presets browser, "paper" the paper drawer, any other the colour section.
 */
public final class PanelContents {
    private PanelContents() {
    }

    /** The presets browser; enabled lays it out as the wide browser. */
    public static void presets(CanvasHost host, JSONObject copy, JSONObject panel, PanelCallbacks callbacks, boolean enabled,
            Composer composer, int changed) throws JSONException {
        ColorSections.presetsSection(host, copy, panel, callbacks, enabled, composer, changed);
    }

    /** The paper drawer. */
    public static void paper(CanvasHost host, JSONObject copy, JSONObject panel, PanelCallbacks callbacks,
            Composer composer, int changed) {
        ColorSections.paperSection(host, copy, panel, callbacks, composer, changed);
    }

    /** The colour section, shown when the custom panel has its data. */
    public static void custom(CanvasHost host, JSONObject copy, JSONObject panel, PanelCallbacks callbacks,
            CustomPanelData custom, Composer composer, int changed) {
        ColorSections.defaultSection(host, copy, panel, callbacks, composer, changed);
    }
}
