/*
 * Draws a coloured arc, an optional signed intensity caption and a ringed marker dot into a draw
 * scope. The arc layout is either the prepared JSON given at construction or, when that is null, a
 * Native.colorUi reply to a request built from the draw width and the intensity value. Everything
 * is drawn under a scale of $containerScale, so JSON coordinates are in unscaled units and are
 * shifted by the packed origin $metadata. For the caption, per-character advances are measured
 * here and sent to colorUi, and the reply gives each character's position and rotation.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;

import art.capycanvas.CanvasHost;
import art.capycanvas.Native;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Locale;
import java.util.NoSuchElementException;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.Pair;

public final class ArcDrawer implements Transformer {
    /**
     * Holds "intensity", "intensity_ramp" and "marker_color"; the ramp and marker colour are used
     * only when $systemApi is null, but the caption always reads "intensity" from here.
     */
    public final JSONObject $centeringOptions;
    /**
     * When true, the intensity caption is drawn as well.
     */
    public final boolean $collapsed;
    public final float $containerScale;
    /**
     * Packed offset added to every path point and to the marker centre.
     */
    public final long $metadata;
    public final JSONObject $optionsManager;
    /**
     * Packed colour of the caption text, drawn at 80% alpha.
     */
    public final long $placeableAlignment;
    public final CanvasHost $renderer;
    /**
     * Prepared layout with geometry, path, point, ramp and marker; when null, the layout is
     * requested from Native.colorUi instead.
     */
    public final JSONObject $systemApi;

    public ArcDrawer(float f, JSONObject jSONObject, JSONObject jSONObject2, CanvasHost canvasHost, long j, boolean z, JSONObject jSONObject3, long j2) {
        this.$containerScale = f;
        this.$systemApi = jSONObject;
        this.$centeringOptions = jSONObject2;
        this.$renderer = canvasHost;
        this.$metadata = j;
        this.$collapsed = z;
        this.$optionsManager = jSONObject3;
        this.$placeableAlignment = j2;
    }

    @Override
    public final Object transform(Object obj) {
        try {
            JSONObject options = this.$optionsManager;
            long captionColor = this.$placeableAlignment;
            androidx.compose.ui.graphics.drawscope.DrawScope scope = (androidx.compose.ui.graphics.drawscope.DrawScope) obj;
            // the upper 32 bits of the packed size hold the width
            float width = Float.intBitsToFloat((int) (DrawScopes.size(scope) >> 32));
            float scale = this.$containerScale;
            // Width in unscaled units, because drawing below is scaled by $containerScale: a 600
            // px wide scope at scale 2 gives 300.
            float size = width / scale;
            JSONObject arc = this.$systemApi;
            JSONObject centering = this.$centeringOptions;
            CanvasHost renderer = this.$renderer;
            JSONObject layout;
            if (arc == null) {
                Pair[] pairs = new Pair[3];
                pairs[0] = new Pair("type", "arc");
                pairs[1] = new Pair("size", Float.valueOf(size));
                // Maps intensity to a fraction as (intensity + 2) / 8, so -2 gives 0, 0 gives 0.25
                // and 6 gives 1.
                pairs[2] = new Pair("fraction", Float.valueOf((UiUtils.getFloat("intensity", centering) + 2.0F) / 8.0F));
                String request = UiUtils.jsonObjectOf(pairs).toString();
                // The reply string is parsed as the layout; it must carry geometry, path and
                // point, which are read below.
                layout = new JSONObject(Native.colorUi(request, renderer.getLocaleTag()));
            } else {
                layout = arc;
            }
            androidx.compose.ui.graphics.drawscope.DrawContext drawState = scope.getDrawContext();
            long savedSize = DrawScopes.contextSize(drawState);
            // Paired with DrawUtils.restore in the finally block, which runs even when a JSON
            // lookup throws midway through drawing.
            drawState.getCanvas().save();
            try {
                // Scales about the zero offset, so JSON coordinates are in the same unscaled units
                // that size was computed in.
                DrawingScope.scale(drawState, scale, scale, 0L);
                JSONObject geometry = layout.getJSONObject("geometry");
                JSONArray path = UiUtils.getArray("path", layout);
                JSONArray ramp;
                if (arc != null) {
                    ramp = UiUtils.getArray("ramp", arc);
                } else {
                    ramp = UiUtils.getArray("intensity_ramp", centering);
                }
                // N path points make N - 1 lines, with segment i running from point i to point i +
                // 1 in colour ramp[i], so the ramp needs at least N - 1 entries; with 0 or 1
                // points nothing is drawn.
                int segments = path.length() - 1;
                long origin = this.$metadata;
                int index = 0;
                while (index < segments) {
                    long color = JsonGraphics.toColor(ramp.getJSONArray(index));
                    long start = OffsetMath.plus(JsonGraphics.toOffset(path.getJSONArray(index), 1.0F), origin);
                    // The increment between the two reads makes each segment's end point the next
                    // segment's start.
                    index++;
                    long end = OffsetMath.plus(JsonGraphics.toOffset(path.getJSONArray(index), 1.0F), origin);
                    DrawingScope.drawLine(scope, color, start, end, UiUtils.getFloat("width", geometry), null, 480);
                }
                if (this.$collapsed) {
                    JSONObject caption = options.getJSONObject("intensity_caption");
                    float fontSize = UiUtils.getFloat("font_size", caption);
                    // Locale.ROOT keeps a dot separator and ASCII digits, so intensity 1.5 formats
                    // as "+1.50 EV" and -0.333 as "-0.33 EV".
                    String text = String.format(Locale.ROOT, "%+.2f EV",
                            Arrays.copyOf(new Object[]{Float.valueOf(UiUtils.getFloat("intensity", centering))}, 1));
                    Paint paint = new Paint(129);
                    paint.setTypeface(Typeface.create("sans-serif", 0));
                    paint.setTextSize(fontSize);
                    // Centre alignment makes the point set by the translate below the horizontal
                    // middle of each character.
                    paint.setTextAlign(Paint.Align.CENTER);
                    paint.setColor(ConvertUtils.toArgb(ColorValues.withAlpha(0.8F, captionColor)));
                    // digits and spaces share the widest digit advance
                    Iterator iterator = new CharSpan('0', '9').iterator();
                    CharSpanIterator digits = (CharSpanIterator) iterator;
                    if (!digits.hasMore) {
                        throw new NoSuchElementException();
                    }
                    // The first digit seeds the running maximum, and the loop widens it to the
                    // widest of '0' to '9'.
                    float digitWidth = paint.measureText(String.valueOf(digits.nextChar()));
                    while (digits.hasMore) {
                        digitWidth = Math.max(digitWidth, paint.measureText(String.valueOf(digits.nextChar())));
                    }
                    ArrayList<Float> advances = new ArrayList<>(text.length());
                    for (int i = 0; i < text.length(); i++) {
                        char c = text.charAt(i);
                        // The test '0' <= c < ':' covers exactly the ten digits; because all
                        // digits share one width, the spacing does not depend on which digits the
                        // number shows.
                        advances.add(Float.valueOf('0' <= c && c < ':' || c == ' ' ? digitWidth
                                : paint.measureText(String.valueOf(c))));
                    }
                    Pair[] pairs = new Pair[3];
                    pairs[0] = new Pair("type", "intensity_caption");
                    pairs[1] = new Pair("size", Float.valueOf(size));
                    pairs[2] = new Pair("advances", new JSONArray(advances));
                    String request = UiUtils.jsonObjectOf(pairs).toString();
                    // The reply is an array with one [x, y, degrees] entry per character of text,
                    // read by index below, so it needs at least text.length() entries.
                    JSONArray glyphs = new JSONArray(Native.colorUi(request, renderer.getLocaleTag()));
                    androidx.compose.ui.graphics.drawscope.DrawScope canvasWrapper = scope;
                    for (int i = 0; i < text.length(); i++) {
                        char c = text.charAt(i);
                        JSONArray glyph = glyphs.getJSONArray(i);
                        Canvas canvas = CanvasBridge.nativeCanvas(canvasWrapper);
                        // Each character gets its own save and restore, so one glyph's translate
                        // and rotate do not carry into the next.
                        canvas.save();
                        canvas.translate((float) glyph.getDouble(0), (float) glyph.getDouble(1));
                        canvas.rotate((float) glyph.getDouble(2));
                        canvas.drawText(String.valueOf(c), 0.0F, 0.0F, paint);
                        canvas.restore();
                        // The android canvas draws into a bitmap of the scope, shown here (the scene draws on Skia).
                        DrawScopes.drawNativeCanvas(scope, canvas);
                    }
                }
                long center = OffsetMath.plus(JsonGraphics.toOffset(UiUtils.getArray("point", layout), 1.0F), origin);
                float radius = UiUtils.getFloat("marker_radius", geometry);
                // The marker is filled first so the two stroked rings drawn after it lie on top;
                // its colour comes from the arc's "marker" or, when there is no arc, from
                // "marker_color".
                DrawingScope.drawCircle(scope, JsonGraphics.toColor(arc != null ? UiUtils.getArray("marker", arc) : UiUtils.getArray("marker_color", centering)), radius, center, null, 120);
                // The half-alpha ring has the wider stroke and is drawn first, so the narrower
                // ring drawn over it leaves its edges showing.
                DrawingScope.drawCircle(scope, ColorValues.withAlpha(0.5F, ColorValues.OUTER_RING), radius, center, new StrokeStyle(4.0F, 0.0F, 0, 0, null, 30), 104);
                DrawingScope.drawCircle(scope, ColorValues.INNER_RING, radius, center, new StrokeStyle(2.0F, 0.0F, 0, 0, null, 30), 104);
            } finally {
                DrawUtils.restore(drawState, savedSize);
            }
            return UnitValue.INSTANCE;
        } catch (Throwable throwable) {
            // JSON lookups and the JSONObject constructor throw the checked JSONException, and
            // rethrow passes it on unwrapped.
            throw rethrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
