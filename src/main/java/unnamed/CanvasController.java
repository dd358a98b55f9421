package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * The canvas screen's layout helpers as CanvasScreen calls them: the drawing canvas layer (the
 * canvas View that factory makes, the ColorPicker, hosted as an AndroidView with update run on it),
 * and the tag and padding modifiers of the launch placeholder, the notice and the message.
 */
public interface CanvasController {
    static void canvasLayer(Transformer factory, Modifier modifier, Transformer update, Composer composer, int changed) {
        ModifierUtils.androidView(factory, modifier, update, composer, changed);
    }

    static Modifier contentBox(Modifier modifier, String tag) {
        return ModifierUtils.testTag(modifier, tag);
    }

    static Modifier padding(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return PaddingModifiers.padding(modifier, start, top, end, bottom, mask);
    }

    static Modifier paddingAll(Modifier modifier, float all) {
        return PaddingModifiers.padding(modifier, all);
    }

    /** The overlays over the canvas: the engine's colour preview (CanvasScreenParts.kt). */
    static void renderOverlays(art.capycanvas.CanvasHost host, Composer composer, int changed) {
        CanvasScreenPartsKt.CanvasOverlays(host, composer, changed);
    }
}
