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
 * panel's layout), swatch is CanvasComposeUtils.colorSwatch, labeledButton is an icon button whose
 * accessible name is its label, colorWheel is CanvasComposeUtils.hueWheel.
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

    /** The colour wheel part: CanvasComposeUtils.hueWheel with the panel's contact state. */
    public static void colorWheel(CanvasHost host, JSONObject strip, String slot, boolean transparent, Modifier modifier, boolean trackpad,
            ColorPickerController dragState, Transformer onEvent, Composer composer, int changed, int defaults) {
        CanvasComposeUtils.hueWheel(host, strip, slot, transparent, modifier, trackpad, dragState, onEvent, composer, changed, defaults);
    }

    /**
     * material3's IconButton showing content, named label for accessibility, that runs onClick; the
     * three parameters after the modifier (mask bits 4, 8, 16) are left at their defaults.
     */
    public static void labeledButton(String label, Modifier modifier, Object shape, boolean selected, boolean outlined, Action onClick,
            Object content, Composer composer, int changed, int defaults) {
        Modifier named = SemanticsModifiers.semantics(modifier, false, new DescriptionSetter(label, 17));
        DelayUtils.actionButton(onClick, named, true, null, null, content, composer, 0, 0);
    }
}
