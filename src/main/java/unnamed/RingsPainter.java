/*
 * Draws a list of rings from a JSON payload onto a Compose DrawScope. invoke moves the origin to a
 * density-scaled centre, then for each entry of the "rings" array draws a wide track arc, a thin
 * accent arc, an optional fill arc and a knob at the thumb offset with the same index. Disabled
 * rings are drawn inside a saveLayer/restore pair that uses the stroke paint. The translation is
 * undone in a finally block, so the canvas is left as found even when reading the JSON throws.
 */
package unnamed;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class RingsPainter implements Func {
    /**
     * Centre offset in unscaled units; invoke multiplies each half by the density before
     * translating.
     */
    public final long packedSize;
    public final JSONObject payload;
    public final androidx.compose.ui.graphics.Paint stroke;
    public final ThemeColors theme;
    /**
     * Read in step with the rings array; a missing or non-object entry at a ring's index puts its
     * knob at packed offset 0, the translated centre.
     */
    public final JSONArray thumbs;

    public RingsPainter(long packedSize, JSONObject payload, androidx.compose.ui.graphics.Paint stroke, ThemeColors theme, JSONArray thumbs) {
        this.packedSize = packedSize;
        this.payload = payload;
        this.stroke = stroke;
        this.theme = theme;
        this.thumbs = thumbs;
    }

    @Override
    public final Object invoke(Object o) {
        try {
            // The argument must be a DrawScope; anything else throws ClassCastException, which the
            // outer catch passes on.
            androidx.compose.ui.graphics.drawscope.DrawScope canvas = (androidx.compose.ui.graphics.drawscope.DrawScope) o;
            // packedSize holds two floats: x in the high 32 bits, y in the low 32 bits
            float cx = Float.intBitsToFloat((int) (this.packedSize >> 32)) * canvas.getDensity();
            float cy = Float.intBitsToFloat((int) (this.packedSize & 0xffffffffL)) * canvas.getDensity();
            // Centring the origin lets every ring share one bounding square around (0,0).
            canvas.getDrawContext().getTransform().translate(cx, cy);
            try {
                ArrayList rings = JsonUtils.toList(JsonUtils.getArray("rings", this.payload));
                int count = rings.size();
                int nextIndex = 0;
                for (int pos = 0; pos < count; pos++) {
                    Object element = rings.get(pos);
                    // idx counts the rings handled so far and selects the thumb entry; the
                    // negative check catches overflow of the counter.
                    int idx = nextIndex++;
                    if (idx < 0) {
                        kotlin.collections.CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    JSONObject ring = (JSONObject) element;
                    JSONObject arc = ring.getJSONObject("arc");
                    float r = JsonUtils.getFloat("radius", arc) * canvas.getDensity();
                    // Angle in degrees covered by 21 units along the ring, signed like the sweep
                    float capAngle = 21.0F / JsonUtils.getFloat("radius", arc) * 180.0F / 3.1415927F
                            * Math.signum(JsonUtils.getFloat("sweep", arc));
                    boolean enabled = ring.getBoolean("enabled");
                    float negR = -r;
                    // Packs (-r, -r) the same way as packedSize; with arcSize (2r, 2r) the square
                    // is centred on the origin, e.g. r = 100 px spans -100 to 100 on both axes.
                    long topLeft = ((long) Float.floatToRawIntBits(negR)) << 32
                            | Float.floatToRawIntBits(negR) & 0xffffffffL;
                    float diameter = r * 2.0F;
                    long arcSize = ((long) Float.floatToRawIntBits(diameter)) << 32
                            | Float.floatToRawIntBits(diameter) & 0xffffffffL;
                    if (!enabled) {
                        // Disabled rings are drawn into a separate layer covering the ring and its band
                        androidx.compose.ui.graphics.Canvas layerCanvas = canvas.getDrawContext().getCanvas();
                        Bounds bounds = RectFactoryLibrary.fromOffsetSize(topLeft, arcSize);
                        // The layer grows by the band width on every side so the thick track
                        // stroke, centred on the radius, fits inside it.
                        float pad = JsonUtils.getFloat("band", arc) * canvas.getDensity();
                        layerCanvas.saveLayer(new Bounds(bounds.left - pad, bounds.top - pad, bounds.right + pad,
                                bounds.bottom + pad).toRect(), this.stroke);
                    }
                    long trackColor = this.theme.panelStrip;
                    long accent = this.theme.accentColor;
                    // The track is drawn first, so the accent and fill arcs drawn after it sit on
                    // top.
                    DrawScopes.drawArc(canvas, trackColor, JsonUtils.getFloat("start", arc) - capAngle,
                            JsonUtils.getFloat("sweep", arc) + capAngle, topLeft, arcSize,
                            new StrokeStyle(JsonUtils.getFloat("band", arc) * canvas.getDensity(), 0.0F, 1, 0, null, 26));
                    DrawScopes.drawArc(canvas, ColorMath.withAlpha(0.18F, accent), JsonUtils.getFloat("start", arc),
                            JsonUtils.getFloat("sweep", arc), topLeft, arcSize,
                            new StrokeStyle(DrawScopes.toPx(canvas, 4.0F), 0.0F, 1, 0, null, 26));
                    // fill is a fraction of the sweep, e.g. fill 0.5 with sweep 240 draws 120°; a
                    // fill of zero or less draws no arc.
                    if (JsonUtils.getFloat("fill", ring) > 0.0F) {
                        long fillColor = ColorMath.withAlpha(0.5F, accent);
                        float start = JsonUtils.getFloat("start", arc);
                        float sweep = JsonUtils.getFloat("sweep", arc);
                        DrawScopes.drawArc(canvas, fillColor, start, JsonUtils.getFloat("fill", ring) * sweep, topLeft, arcSize,
                                new StrokeStyle(DrawScopes.toPx(canvas, 4.0F), 0.0F, 1, 0, null, 26));
                    }
                    JSONObject thumb = this.thumbs.optJSONObject(idx);
                    long thumbPosition;
                    if (thumb != null) {
                        thumbPosition = HashUtils.toPacked(JsonUtils.getArray("thumb", thumb));
                    } else {
                        thumbPosition = 0L;
                    }
                    long thumbColor = this.theme.thumbColor;
                    boolean active = ring.getBoolean("active");
                    float knobRadius = 7.0F;
                    // The thumb offset is in unscaled units like packedSize, so both it and the
                    // radius are scaled by density.
                    DrawScope.drawCircle(canvas, thumbColor, (active ? 7.5F : 7.0F) * canvas.getDensity(),
                            OffsetUtils.scale(canvas.getDensity(), thumbPosition), null, 120);
                    long outlineColor = ColorMath.withAlpha(0.6F, accent);
                    // The outline radius follows the same active rule as the filled knob, so the
                    // outline lies on the knob's edge.
                    if (ring.getBoolean("active")) {
                        knobRadius = 7.5F;
                    }
                    DrawingScope.drawCircle(canvas, outlineColor, knobRadius * canvas.getDensity(),
                            OffsetUtils.scale(canvas.getDensity(), thumbPosition),
                            new StrokeStyle(DrawScopes.toPx(canvas, 1.0F), 0.0F, 0, 0, null, 30), 104);
                    // Closes the layer opened for this disabled ring, so each saveLayer has
                    // exactly one restore per iteration.
                    if (!enabled) {
                        canvas.getDrawContext().getCanvas().restore();
                    }
                }
            } finally {
                // Undoes the centring translation even when a JSON lookup throws partway through
                // the loop.
                canvas.getDrawContext().getTransform().translate(-cx, -cy);
            }
            return VoidResult.INSTANCE;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as JSONException) unchanged
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The declared RuntimeException return type lets callers write throw rethrow(...), which
        // satisfies the compiler's flow analysis.
        throw (T) thrown;
    }
}
