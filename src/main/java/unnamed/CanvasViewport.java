package unnamed;

import androidx.compose.runtime.Composer;

import art.capycanvas.CanvasHost;

/**
 * The canvas viewport as CanvasScreen hands it the box's largest size in pixels (width in the high
 * 32 bits): kept as the state's viewport rectangle (CanvasScreenParts.kt).
 */
public final class CanvasViewport {
    private CanvasViewport() {
    }

    public static void render(CanvasHost host, CanvasState state, long size, Composer composer, int changed) {
        CanvasScreenPartsKt.CanvasViewportRect(state, size, composer, changed);
    }
}
