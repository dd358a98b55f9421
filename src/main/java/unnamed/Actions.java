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
     * The gestures of an HDR colour panel (ColorPickerPanel, settings "hdr"), on the whole panel: a
     * press on the intensity arc drags the panel's intensity (PointerDragHandler: the engine hit-tests
     * the arc laid out over the panel's size, as editOverlay draws it), handing {"op":
     * "hdr_intensity", "stops"} to onEvent; a press elsewhere is left to the panel's other handlers.
     */
    public static Modifier editGestures(Modifier modifier, JSONObject settings, Transformer onEvent, Composer composer, int changed) {
        CanvasHost host = (CanvasHost) composer.consume(PanelComposables.localCanvasHost);
        float density = ((androidx.compose.ui.unit.Density) composer.consume(UiLocals.density)).getDensity();
        androidx.compose.runtime.MutableState settingsState = StateFactory.rememberDerivedState(settings, composer);
        androidx.compose.runtime.MutableState onEventState = StateFactory.rememberDerivedState(onEvent, composer);
        return PointerInputModifiers.pointerInputWithKeys(modifier, host, density,
                new PointerDragHandler(density, host, settingsState, onEventState));
    }

    /**
     * The HDR intensity arc over an HDR colour panel: CanvasComposeUtilsKt.intensityControl, the
     * colour bubble's arc, under the name the panel calls (the same ten parameters). The mask bits
     * 16, 32 and 64 leave caption, arc and origin at false, null (the engine lays the arc out) and 0.
     */
    public static void editOverlay(JSONObject settings, JSONObject config, Modifier modifier, Transformer onEvent, boolean caption,
            JSONObject arc, long origin, Composer composer, int changed, int defaults) {
        CanvasComposeUtilsKt.intensityControl(settings, config, modifier, onEvent, (defaults & 16) == 0 && caption,
                (defaults & 32) != 0 ? null : arc, (defaults & 64) != 0 ? 0L : origin, composer, changed, 0);
    }

    /**
     * material3's IconButton showing content, named label for accessibility, that runs onClick; the
     * three parameters after the modifier (mask bits 4, 8, 16) are left at their defaults. The
     * content is a composable of three parameters, as the colour panel's parts are written
     * (SwapStateContent, ReadoutRenderer, ShapeRotationContent, ColorPanel): the button's box scope,
     * selected, and whether the button is pressed; or a plain composable.
     */
    public static void labeledButton(String label, Modifier modifier, Object shape, boolean selected, boolean outlined, Action onClick,
            Object content, Composer composer, int changed, int defaults) {
        Modifier named = SemanticsModifiers.semantics(modifier, false, new ActionFunction(label, (byte) 17));
        Object source = composer.rememberedValue();
        if (source == Composer.Companion.getEmpty()) {
            source = androidx.compose.foundation.interaction.InteractionSourceKt.MutableInteractionSource();
            composer.updateRememberedValue(source);
        }
        androidx.compose.foundation.interaction.MutableInteractionSource interactions =
                (androidx.compose.foundation.interaction.MutableInteractionSource) source;
        boolean pressed = androidx.compose.foundation.interaction.PressInteractionKt.collectIsPressedAsState(interactions, composer, 0).getValue();
        // A plain composable (the edit button's SymbolIcon) takes no parameters of its own.
        kotlin.jvm.functions.Function2 boxContent = content instanceof androidx.compose.runtime.internal.ComposableLambda
                ? (inner, innerChanged) -> ((androidx.compose.runtime.internal.ComposableLambda) content).invoke(BUTTON_BOX, selected, pressed, (Composer) inner, 0)
                : (inner, innerChanged) -> ((kotlin.jvm.functions.Function2) content).invoke(inner, 0);
        DelayUtils.actionButton(onClick, named, true, null, interactions, boxContent, composer, 0, 0);
    }

    /** The box scope of a button's content (the icon button lays its content out in a box). */
    private static final ConstraintTransformer BUTTON_BOX = new ConstraintTransformer() {
        @Override
        public Modifier alignModifier(Modifier modifier, androidx.compose.ui.Alignment alignment) {
            return modifier.then(new BoxChildData(alignment, false));
        }

        @Override
        public Modifier fillModifier(Modifier modifier) {
            return matchParentSize(modifier);
        }

        @Override
        public Modifier matchParentSize(Modifier modifier) {
            return modifier.then(new BoxChildData(androidx.compose.ui.Alignment.Companion.getCenter(), true));
        }
    };
}
