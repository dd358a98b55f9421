/*
 * Sizes the canvas layout from the current document's "bounds" width and height multiplied by a
 * fixed scale, rounding each and clamping negatives to 0. With no document or no bounds, both
 * dimensions are 0. The measurables and constraints are ignored.
 */
package unnamed;

import java.util.List;

import org.json.JSONObject;
import androidx.compose.ui.layout.MeasurePolicy;

public final class CanvasMeasurePolicy implements MeasurePolicy {
    public final CanvasState canvasState;
    public final float scale;

    public CanvasMeasurePolicy(CanvasState canvasState, float scale) {
        this.canvasState = canvasState;
        this.scale = scale;
    }

    @Override
    public final ny0 c(oy0 scope, List list, long constraints) {
        JSONObject document = (JSONObject) canvasState.document.getValue();
        JSONObject bounds = document != null ? document.optJSONObject("bounds") : null;
        float width = bounds != null ? JsonBuilder.getFloat("width", bounds) : 0.0f;
        float scale = this.scale;
        // For example a width of 100 at scale 1.5 rounds to 150, and a negative result becomes 0
        // rather than an invalid layout size.
        int scaledWidth = CanvasComposables.roundToInt(width * scale);
        if (scaledWidth < 0) {
            scaledWidth = 0;
        }
        int scaledHeight = CanvasComposables.roundToInt((bounds != null ? JsonBuilder.getFloat("height", bounds) : 0.0f) * scale);
        // The size goes to the scope's p0 together with r80.e and an ElementState of type 9.
        return scope.p0(scaledWidth, scaledHeight >= 0 ? scaledHeight : 0, r80.e, new ElementState((byte) 9));
    }
}
