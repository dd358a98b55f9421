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
}
