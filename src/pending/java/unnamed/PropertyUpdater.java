/*
 * Captures the arguments of one drawing preview row at construction and, on each apply2 call,
 * redraws that row with them through DrawingPreviewRow.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import art.capycanvas.CanvasHost;

import org.json.JSONObject;

/**
 * Recomposition lambda that redraws DrawingPreviewRow with the captured arguments. The incoming
 * flags are only null-checked, and xf1.K(1) is passed in their place.
 */
public final class PropertyUpdater implements BinaryFunction {

    public final CanvasHost canvasHost;
    public final JSONObject data;
    public final ScopeData config;
    public final boolean enabled;
    public final JSONObject extras;
    public final boolean visible;

    /**
     * References are stored as given, not copied, so later changes to either JSONObject reach the
     * next DrawingPreviewRow call.
     */
    public PropertyUpdater(CanvasHost canvasHost, JSONObject data, ScopeData config, boolean enabled, JSONObject extras, boolean visible) {
        this.canvasHost = canvasHost;
        this.data = data;
        this.config = config;
        this.enabled = enabled;
        this.extras = extras;
        this.visible = visible;
    }

    @Override
    public final Object apply2(Object composer, Object flags) {
        // A caller passing anything other than a Composer fails here with ClassCastException
        // before drawing.
        Composer composerValue = (Composer) composer;
        ((Integer) flags).getClass();
        NewDrawingScreensKt.DrawingPreviewRow(this.canvasHost, this.data, this.config, this.enabled, this.extras, this.visible, composerValue, xf1.K(1));
        return rb2.a;
    }
}
