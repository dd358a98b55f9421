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
     * The keys of an HDR colour panel (ColorPickerPanel, settings "hdr"): the modifier with a key
     * handler that steps the panel's intensity (settings "intensity", -2 to +6 stops) and hands
     * {"op": "hdr_intensity", "stops"} to onEvent (HdrIntensityKeyHandler).
     */
    public static Modifier editGestures(Modifier modifier, JSONObject settings, Transformer onEvent, Composer composer, int changed) {
        androidx.compose.runtime.MutableState onEventState = StateFactory.rememberDerivedState(onEvent, composer);
        float intensity = (float) settings.optDouble("intensity", 0.0);
        return KeyModifiers.onKeyEvent(modifier, new HdrIntensityKeyHandler(true, new FloatRange(-2.0F, 6.0F), intensity, onEventState));
    }

    /**
     * The HDR intensity arc over an HDR colour panel: ArcDrawer draws it (the engine's arc for the
     * settings' "intensity" unless an arc is given, coloured by "intensity_ramp", shifted by origin,
     * with the "+x.xx EV" caption of config "intensity_caption" when caption is set), and a press
     * on it drags the intensity (PointerDragHandler), handing hdr_intensity ops to onEvent. The mask
     * bits 16, 32 and 64 leave caption, arc and origin at false, null and 0.
     */
    public static void editOverlay(JSONObject settings, JSONObject config, Modifier modifier, Transformer onEvent, boolean caption,
            JSONObject arc, long origin, Composer composer, int changed, int defaults) {
        if ((defaults & 16) != 0) {
            caption = false;
        }
        if ((defaults & 32) != 0) {
            arc = null;
        }
        if ((defaults & 64) != 0) {
            origin = 0L;
        }
        CanvasHost host = (CanvasHost) composer.consume(PanelComposables.localCanvasHost);
        float density = ((androidx.compose.ui.unit.Density) composer.consume(UiLocals.density)).getDensity();
        long captionColor = ((ThemeColors) composer.consume(nb2.a)).text;
        androidx.compose.runtime.MutableState settingsState = StateFactory.rememberDerivedState(settings, composer);
        androidx.compose.runtime.MutableState onEventState = StateFactory.rememberDerivedState(onEvent, composer);
        Modifier drawn = EmptyValueArray.drawBehind(modifier, new ArcDrawer(density, arc, settings, host, origin, caption, config, captionColor));
        Modifier pressed = PointerInputModifiers.pointerInputWithKeys(drawn, host, density,
                new PointerDragHandler(density, host, settingsState, onEventState));
        CanvasComposeKt.emptyBox(composer, pressed);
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
