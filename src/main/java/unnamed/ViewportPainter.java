/*
 * Paints one of three things, chosen by mode: a layer alpha fade driven by an offset state, a
 * two-handle range track, or a tinted stamp bitmap clipped to a JSON viewport with an optional
 * header fade. Each mode reads the three Object fields canvasState, data and state as different
 * types. density scales layout and JSON numbers to pixels in every mode. apply takes a
 * GraphicsLayerScope in mode 0 and a DrawContext otherwise, and always returns Unit.
 */
package unnamed;

import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.runtime.MutableState;

import java.util.ArrayList;

import org.json.JSONObject;
import kotlin.Unit;
import kotlin.Pair;

public final class ViewportPainter implements Function {
    /**
     * 0 is the fade, 1 the range track, and any other value the stamp. The typed constructor
     * always sets 1.
     */
    public final int mode;
    /**
     * This is a StateHolder offset in mode 0 and ThemeColors in the other modes.
     */
    public final Object canvasState;
    public final float density;
    public final Object data;
    public final Object state;

    /**
     * Builds the range track: ThemeColors, handle positions in pixels, and the index of the
     * outlined handle.
     */
    public ViewportPainter(ThemeColors canvasState, float density, ArrayList data, ParcelableIntState state) {
        this.mode = 1;
        this.canvasState = canvasState;
        this.density = density;
        this.data = data;
        this.state = state;
    }

    @Override
    public final Object apply(Object obj) {
        try {
            float density = this.density;
            Unit unit = Unit.INSTANCE;
            switch (this.mode) {
                case 0: {
                    // Fades the layer out as the absolute offset grows towards the fade distance.
                    ArrayList items = (ArrayList) this.data;
                    StateHolder offset = (StateHolder) this.canvasState;
                    MutableState bounds = (MutableState) this.state;
                    GraphicsLayerScope layer = (GraphicsLayerScope) obj;
                    float distance;
                    // For a positive offset, the fade distance is 72 density units per item,
                    // capped at the bounds width and floored at 1. The floor keeps the division
                    // below from dividing by zero when the width is 0.
                    if (((Number) offset.getValue()).floatValue() > 0.0f) {
                        // With 3 items at density 2 this is 432. Bounds 300 wide cap it to 300, so
                        // an offset of 150 gives alpha 0.5.
                        distance = items.size() * 72 * density;
                        Bounds value = (Bounds) bounds.getValue();
                        float width = value.right - value.left;
                        if (distance > width) {
                            distance = width;
                        }
                        if (distance < 1.0f) {
                            distance = 1.0f;
                        }
                    } else {
                        // A zero or negative offset uses a fixed 72 units. At density 1 an offset
                        // of -72 therefore gives alpha 0.
                        distance = 72.0f * density;
                    }
                    // The ratio is clamped to 0..1, so alpha stays between 0 and 1 however far the
                    // offset goes.
                    layer.setAlpha(1.0f - Clamp.clampFloat(Math.abs(((Number) offset.getValue()).floatValue()) / distance, 0.0f, 1.0f));
                    return unit;
                }
                case 1: {
                    // Track, selected range and two handles; the handle matching the state gets an outline.
                    // Offsets and sizes are packed as two floats in one long (x high, y low).
                    ThemeColors theme = (ThemeColors) this.canvasState;
                    ArrayList positions = (ArrayList) this.data;
                    ParcelableIntState selected = (ParcelableIntState) this.state;
                    DrawContext drawContext = (DrawContext) obj;
                    // Half the draw height, taken from the low 32 bits of the packed size.
                    float centerY = Float.intBitsToFloat((int) (drawContext.getSize() & 0xffffffffL)) / 2.0f;
                    long trackColor = ColorMath.withAlpha(0.2f, theme.text);
                    float unitSize = this.density;
                    // Used both as the track's half height and as the handle corner radius.
                    float radius = 2.0f * unitSize;
                    float trackTop = centerY - radius;
                    // The track starts 8 units in from the left and spans the width minus 16
                    // units, never below 0. At width 200 and unit 1 it runs from x 8, 184 wide.
                    long trackStart = (long) Float.floatToRawIntBits(8.0f * unitSize) << 32
                            | Float.floatToRawIntBits(trackTop) & 0xffffffffL;
                    float trackWidth = Math.max(0.0f, Float.intBitsToFloat((int) (drawContext.getSize() >> 32)) - 16.0f * unitSize);
                    float trackHeight = 4.0f * unitSize;
                    DrawContext.drawRect(drawContext, trackColor, trackStart,
                            (long) Float.floatToRawIntBits(trackWidth) << 32 | Float.floatToRawIntBits(trackHeight) & 0xffffffffL,
                            null, 0, 120);
                    // The selected range runs from positions[0] to positions[1] at the track's
                    // height. If they are reversed its width clamps to 0, and positions needs at
                    // least two entries.
                    long rangeColor = ColorMath.withAlpha(0.65f, theme.text);
                    DrawContext.drawRect(drawContext, rangeColor,
                            (long) Float.floatToRawIntBits(((Number) positions.get(0)).floatValue()) << 32
                            | Float.floatToRawIntBits(trackTop) & 0xffffffffL,
                            (long) Float.floatToRawIntBits(Math.max(0.0f,
                            ((Number) positions.get(1)).floatValue() - ((Number) positions.get(0)).floatValue())) << 32
                            | Float.floatToRawIntBits(trackHeight) & 0xffffffffL, null, 0, 120);
                    // Handles are 6 by 14 units, centred vertically. Handle 0 ends 1 unit before
                    // its position and handle 1 starts 1 unit after it, so both sit outside the
                    // range.
                    for (int index = 0; index < 2; index++) {
                        float handleX = ((Number) positions.get(index)).floatValue() + (index == 0 ? -7.0f * unitSize : unitSize);
                        DrawContext.drawRoundRect(drawContext, theme.text,
                                (long) Float.floatToRawIntBits(handleX) << 32
                                | Float.floatToRawIntBits(centerY - 7.0f * unitSize) & 0xffffffffL,
                                (long) Float.floatToRawIntBits(6.0f * unitSize) << 32
                                | Float.floatToRawIntBits(14.0f * unitSize) & 0xffffffffL,
                                (long) Float.floatToRawIntBits(radius) << 32 | Float.floatToRawIntBits(radius) & 0xffffffffL,
                                null, 240);
                        // Only values 0 and 1 can match, so any other state draws no outline.
                        if (selected.getIntValue() == index) {
                            long outlineColor = theme.text;
                            long outlineX = Float.floatToRawIntBits(handleX - 3.0f * unitSize);
                            // The outline box is 12 by 20 units, starting 3 units left of the
                            // handle and 10 above centre, so it surrounds the handle on every
                            // side.
                            long outlineTopLeft = Float.floatToRawIntBits(centerY - 10.0f * unitSize) & 0xffffffffL | outlineX << 32;
                            long outlineSize = (long) Float.floatToRawIntBits(12.0f * unitSize) << 32
                                    | Float.floatToRawIntBits(20.0f * unitSize) & 0xffffffffL;
                            // Both corner radii are 4 units, the track height.
                            long corner = Float.floatToRawIntBits(trackHeight);
                            DrawContext.drawRoundRect(drawContext, outlineColor, outlineTopLeft, outlineSize,
                                    Float.floatToRawIntBits(trackHeight) & 0xffffffffL | corner << 32,
                                    new Paint2(unitSize, 0.0f, 0, 0, null, 30), 224);
                        }
                    }
                    return unit;
                }
                default: {
                    // Draws the stamp clipped to the viewport, then an optional fade below the header.
                    JSONObject json = (JSONObject) this.data;
                    ThemeColors theme = (ThemeColors) this.canvasState;
                    BitmapHolder bitmap = (BitmapHolder) this.state;
                    DrawContext drawContext = (DrawContext) obj;
                    // "stamp" and "viewport" are required objects: getJSONObject throws when
                    // either is missing.
                    JSONObject stamp = json.getJSONObject("stamp");
                    JSONObject viewport = json.getJSONObject("viewport");
                    // The clip rectangle is the viewport's x, y, x plus width and y plus height,
                    // each times density. For x 10, width 50 and density 2 this gives left 20 and
                    // right 120.
                    float left = JsonUtils.getFloat("x", viewport) * density;
                    float top = JsonUtils.getFloat("y", viewport) * density;
                    float viewportX = JsonUtils.getFloat("x", viewport);
                    float right = (JsonUtils.getFloat("width", viewport) + viewportX) * density;
                    float viewportY = JsonUtils.getFloat("y", viewport);
                    float bottom = (JsonUtils.getFloat("height", viewport) + viewportY) * density;
                    NodeApplier canvas = drawContext.getDrawContext();
                    // The draw size is saved so both the normal and the failure path can put it
                    // back.
                    long previousSize = canvas.getDrawSize();
                    canvas.getCanvas().save();
                    long panelColor;
                    try {
                        ((CanvasHolder) canvas.transform).clipRect(left, top, right, bottom, 1);
                        // Unlike the float packing of mode 1, the offset and size pack truncated
                        // ints. The size is at least 1 pixel on each axis.
                        long offset = (long) (int) (JsonUtils.getFloat("x", stamp) * density) << 32
                                | (int) (JsonUtils.getFloat("y", stamp) * density) & 0xffffffffL;
                        long size = (long) Math.max(1, (int) (JsonUtils.getFloat("width", stamp) * density)) << 32
                                | Math.max(1, (int) (JsonUtils.getFloat("height", stamp) * density)) & 0xffffffffL;
                        // The image is drawn at the JSON opacity and tinted with the theme text
                        // colour through a blend filter.
                        float opacity = JsonUtils.getFloat("opacity", json);
                        long tint = theme.text;
                        // Assigned inside the try so that it is certainly set once the try
                        // completes; the fade below depends on it.
                        panelColor = theme.panel;
                        DrawContext.drawImage(drawContext, bitmap, 0L, offset, size, opacity, new BlendColorFilter(tint, 5), 0, 838);
                    } catch (Throwable th) {
                        // On failure the canvas and draw size are restored before rethrowing, so
                        // later drawing is not left clipped.
                        ComposerHelper.restoreCanvas(canvas, previousSize);
                        throw th;
                    }
                    // The clip is undone before the fade, so the fade is not limited to the
                    // viewport.
                    canvas.getCanvas().restore();
                    canvas.setDrawSize(previousSize);
                    // header_fade at 24 and density 2 gives a strip 48 pixels tall. A value of 0
                    // or less draws no fade.
                    float fadeHeight = JsonUtils.getFloat("header_fade", json) * density;
                    if (fadeHeight > 0.0f) {
                        // Two stops run from the panel colour at header_fade_opacity to the panel
                        // colour at alpha 0.
                        JsonPair[] stops = new JsonPair[2];
                        Float start = 0.0f;
                        long startColor = ColorMath.withAlpha(JsonUtils.getFloat("header_fade_opacity", json), panelColor);
                        Object startValue = Color2.box(startColor);
                        stops[0] = new JsonPair(start, startValue);
                        Float end = 1.0f;
                        long endColor = ColorMath.withAlpha(0.0f, panelColor);
                        Object endValue = Color2.box(endColor);
                        stops[1] = new JsonPair(end, endValue);
                        // The strip is drawn at the origin, spanning the full draw width.
                        DrawContext.drawBrushRect(drawContext, EmptyMarker.createFrameSpec(stops, fadeHeight), 0L,
                                (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawContext.getSize() >> 32))) << 32
                                | Float.floatToRawIntBits(fadeHeight) & 0xffffffffL, 0.0f, null, 0, 122);
                    }
                    return unit;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Generic constructor for any mode. Callers must pass the field types that mode casts to.
     */
    public ViewportPainter(Object data, float density, Object canvasState, Object state, int mode) {
        this.mode = mode;
        this.data = data;
        this.density = density;
        this.canvasState = canvasState;
        this.state = state;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Rethrows unchanged, checked exceptions included, without wrapping.
        throw (T) thrown;
    }
}
