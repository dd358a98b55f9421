package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import art.capycanvas.CanvasHost;

import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

/** CanvasComposeUtils under its file-facade name, as BubbleUiKt calls its colour helpers. */
public abstract class CanvasComposeUtilsKt extends CanvasComposeUtils {
    /**
     * The bubble's colour wheel: hueWheel under the name BubbleUiKt calls it by (the same eleven
     * parameters; its defaults mask 64 leaves the wheel's contact state to hueWheel).
     */
    public static final void colorPanel(CanvasHost host, JSONObject strip, String slot, boolean transparent, Modifier modifier,
            boolean trackpad, WheelState dragState, Function1 transformer, Composer composer, int changed, int defaults) {
        hueWheel(host, strip, slot, transparent, modifier, trackpad, dragState, transformer, composer, changed, defaults);
    }

    /**
     * The colour bubble's HDR intensity arc (BubbleImages.intensityControl, which compares its
     * arguments itself): the arc layout shifted by offset, over the panel view and intensity state.
     */
    public static final void intensityControl(JSONObject panelView, JSONObject intensityState, Modifier modifier, Transformer onIntensity,
            boolean caption, JSONObject arc, long offset, Composer composer, int changed, int defaults) {
        BubbleImages.intensityControl(panelView, intensityState, modifier, onIntensity, caption, arc, offset, composer, 0);
    }
}
