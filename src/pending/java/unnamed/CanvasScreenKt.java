package unnamed;

import androidx.compose.runtime.Composer;

import art.capycanvas.CanvasHost;

import org.json.JSONObject;

/**
 * The canvas screen's sections as CanvasScreen calls them (changed flags first): the canvas notice at
 * the layout's notice placement and the work area's layer tools (CanvasScreenParts.kt).
 */
public final class CanvasScreenKt {
    private CanvasScreenKt() {
    }

    public static void renderCanvasNotice(int changed, CanvasState state, Composer composer, CanvasHost host, JSONObject notice) {
        CanvasScreenPartsKt.CanvasNotice(state, host, notice, composer, changed);
    }

    public static void WorkAreaSection(int changed, CanvasState state, Composer composer, CanvasHost host, JSONObject workArea, JSONObject workspace) {
        CanvasScreenPartsKt.WorkArea(state, host, workArea, workspace, composer, changed);
    }
}
