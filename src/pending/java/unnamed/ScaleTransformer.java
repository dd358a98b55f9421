/*
 * Transform callback with three modes chosen by the mode byte. Each mode casts source, state and
 * target to different types and multiplies its lengths by scale. Mode 0 fades a graphics layer by
 * how far a float state has moved relative to an extent. Mode 1 draws a horizontal track, a bar
 * between two list positions and a knob at each, with an outline on the selected knob. Other modes
 * apply a JSON viewport rectangle, draw a tinted stamp image and may add a header fade. Any
 * throwable, including checked JSON errors, is rethrown unchanged.
 */
package unnamed;

import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.GraphicsLayerScope;

import java.util.ArrayList;

import org.json.JSONObject;
import kotlin.Pair;
import kotlin.Unit;

public final class ScaleTransformer implements Transformer {
    public final byte mode;
    public final Object source;
    public final float scale;
    public final Object state;
    public final Object target;

    public ScaleTransformer(byte b, float f, Object obj, Object obj2, Object obj3) {
        this.mode = b;
        this.source = obj;
        this.scale = f;
        this.state = obj2;
        this.target = obj3;
    }

    @Override
    public final Object transform(Object obj) {
        try {
            float f = this.scale;
            Unit unit = UnitValue.INSTANCE;
            Object obj2 = this.target;
            Object obj3 = this.state;
            Object obj4 = this.source;
            byte b = this.mode;
            if (b != 0) {
                if (b != 1) {
                    JSONObject jSONObject = (JSONObject) obj4;
                    ThemeColors colors = (ThemeColors) obj3;
                    BitmapHandle bitmapHandle = (BitmapHandle) obj2;
                    DrawScope drawScope = (DrawScope) obj;
                    JSONObject jSONObject2 = jSONObject.getJSONObject("stamp");
                    JSONObject jSONObject3 = jSONObject.getJSONObject("viewport");
                    // Viewport rectangle: x and y are scaled, while width and height are first
                    // added to x and y, so the last two arguments are the right and bottom edges.
                    // For example, x 10, width 100 and scale 2 give 20 and 220.
                    float x = JsonBuilder.readFloat("x", jSONObject3) * f;
                    float y = JsonBuilder.readFloat("y", jSONObject3) * f;
                    float viewportX = JsonBuilder.readFloat("x", jSONObject3);
                    float width = (JsonBuilder.readFloat("width", jSONObject3) + viewportX) * f;
                    float viewportY = JsonBuilder.readFloat("y", jSONObject3);
                    float height = (JsonBuilder.readFloat("height", jSONObject3) + viewportY) * f;
                    NodeApplier nodeApplier = drawScope.getDrawContext();
                    // The draw context's timestamp is saved and begin() is called before drawing;
                    // end() and the saved timestamp restore it afterwards. On a throw,
                    // JsonHelper.restoreState runs before the rethrow.
                    long savedTimestamp = nodeApplier.getTimestamp();
                    nodeApplier.getMeasureConfig().begin();
                    long panel;
                    try {
                        ((TaggedValue) nodeApplier.state).drawRectangle(x, y, width, height, 1);
                        // Stamp position and size are packed as two ints into one long.
                        long topLeft = (long) (int) (JsonBuilder.readFloat("x", jSONObject2) * f) << 32
                                | (int) (JsonBuilder.readFloat("y", jSONObject2) * f) & 0xffffffffL;
                        // Stamp width and height are at least 1 after truncation; for example,
                        // width 0.3 at scale 2 truncates to 0 and becomes 1.
                        long size = (long) Math.max(1, (int) (JsonBuilder.readFloat("width", jSONObject2) * f)) << 32
                                | Math.max(1, (int) (JsonBuilder.readFloat("height", jSONObject2) * f)) & 0xffffffffL;
                        float opacity = JsonBuilder.readFloat("opacity", jSONObject);
                        long text = colors.text;
                        // The panel color is kept for the header fade drawn after the restore.
                        panel = colors.panel;
                        // The image is tinted with the theme text color through a blend color
                        // filter, at the JSON opacity.
                        DrawScope.drawImage(drawScope, bitmapHandle, 0L, topLeft, size, opacity, new BlendColorFilter(text, 5), 0, 838);
                    } catch (Throwable e) {
                        JsonHelper.restoreState(nodeApplier, savedTimestamp);
                        throw e;
                    }
                    nodeApplier.getMeasureConfig().end();
                    nodeApplier.setTimestamp(savedTimestamp);
                    float readFloat = JsonBuilder.readFloat("header_fade", jSONObject) * f;
                    // The fade is drawn only for a positive scaled header_fade height. Its brush
                    // runs from the panel color at header_fade_opacity alpha at stop 0 to
                    // transparent at stop 1, over a full-width rect of that height at the
                    // top-left.
                    if (readFloat > 0.0f) {
                        DrawScope.drawRectWithBrush(drawScope, LayoutKind.createFrameSpec(new ValuePair[]{new ValuePair(Float.valueOf(0.0f), ColorValue.box(ColorValue.withAlpha(JsonBuilder.getFloat("header_fade_opacity", jSONObject), panel))), new ValuePair(Float.valueOf(1.0f), ColorValue.box(ColorValue.withAlpha(0.0f, panel)))}, readFloat), 0L,
                                (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawScope.getSize() >> 32))) << 32
                                | Float.floatToRawIntBits(readFloat) & 0xffffffffL, 0.0f, null, 0, 122);
                        return unit;
                    }
                } else {
                    ThemeColors colors2 = (ThemeColors) obj3;
                    ArrayList arrayList = (ArrayList) obj4;
                    ParcelableIntState selection = (ParcelableIntState) obj2;
                    DrawScope drawScope2 = (DrawScope) obj;
                    // Sizes pack two float bit patterns, width in the high 32 bits and height in
                    // the low, and centerY is half the height.
                    float centerY = Float.intBitsToFloat((int) (drawScope2.getSize() & 0xffffffffL)) / 2.0f;
                    long trackColor = ColorValue.withAlpha(0.2f, colors2.text);
                    float f2 = 2.0f * f;
                    // The track is 4·scale tall, centered on centerY and inset 8·scale from each
                    // side. For example, scale 2, width 400 and height 100 give top-left (16, 46)
                    // and size 368×8.
                    float trackY = centerY - f2;
                    long trackTopLeft = (long) Float.floatToRawIntBits(8.0f * f) << 32 | Float.floatToRawIntBits(trackY) & 0xffffffffL;
                    float trackWidth = Math.max(0.0f, Float.intBitsToFloat((int) (drawScope2.getSize() >> 32)) - 16.0f * f);
                    float f4 = 4.0f * f;
                    DrawScope.drawOval(drawScope2, trackColor, trackTopLeft,
                            (long) Float.floatToRawIntBits(trackWidth) << 32 | Float.floatToRawIntBits(f4) & 0xffffffffL, null,
                            0, 120);
                    // The bar runs from the first list position to the second, and its width is
                    // clamped at 0 when they are reversed.
                    DrawScope.drawOval(drawScope2, ColorValue.withAlpha(0.65f, colors2.text),
                            (long) Float.floatToRawIntBits(((Number) arrayList.get(0)).floatValue()) << 32
                            | Float.floatToRawIntBits(trackY) & 0xffffffffL,
                            (long) Float.floatToRawIntBits(Math.max(0.0f,
                            ((Number) arrayList.get(1)).floatValue() - ((Number) arrayList.get(0)).floatValue())) << 32
                            | Float.floatToRawIntBits(f4) & 0xffffffffL, null, 0, 120);
                    for (int i = 0; i < 2; i++) {
                        // Knob 0 sits 7·scale left of its position and knob 1 sits scale right of
                        // its position. Each is 6·scale wide and 14·scale tall, with 2·scale
                        // corners.
                        float floatValue = ((Number) arrayList.get(i)).floatValue() + (i == 0 ? -7.0f * f : f);
                        DrawScope.drawRoundRect(drawScope2, colors2.text,
                                (long) Float.floatToRawIntBits(floatValue) << 32 | Float.floatToRawIntBits(centerY - 7.0f * f) & 0xffffffffL,
                                Float.floatToRawIntBits(14.0f * f) & 0xffffffffL | (long) Float.floatToRawIntBits(6.0f * f) << 32,
                                (long) Float.floatToRawIntBits(f2) << 32 | Float.floatToRawIntBits(f2) & 0xffffffffL,
                                null, 240);
                        // The selected knob gets a 12·scale by 20·scale rounded rect starting
                        // 3·scale to its left and 10·scale above centerY, drawn with a Paint2
                        // built from scale.
                        if (selection.getIntValue() == i) {
                            long left = Float.floatToRawIntBits(floatValue - 3.0f * f);
                            DrawScope.drawRoundRect(drawScope2, colors2.text,
                                    Float.floatToRawIntBits(centerY - 10.0f * f) & 0xffffffffL | left << 32,
                                    (long) Float.floatToRawIntBits(12.0f * f) << 32 | Float.floatToRawIntBits(20.0f * f) & 0xffffffffL,
                                    (long) Float.floatToRawIntBits(f4) << 32 | Float.floatToRawIntBits(f4) & 0xffffffffL,
                                    new Paint2(f, 0.0f, 0, 0, null, 30), 224);
                        }
                    }
                }
            } else {
                ArrayList pendingUpdates = (ArrayList) obj4;
                State remember = (State) obj3;
                State rect = (MutableState) obj2;
                GraphicsLayerScope fadeTarget = (GraphicsLayerScope) obj;
                float extent;
                // While the value is positive, the extent is the list size times 72, scaled,
                // capped at the rect width and floored at 1. Otherwise the extent is 72 scaled.
                // For example, 3 items, scale 2 and width 300 give 432, capped to 300.
                if (((Number) remember.getValue()).floatValue() > 0.0f) {
                    float right = pendingUpdates.size() * 72 * f;
                    Rect2 rect2 = (Rect2) rect.getValue();
                    float f3 = rect2.right - rect2.left;
                    if (right > f3) {
                        right = f3;
                    }
                    extent = right < 1.0f ? 1.0f : right;
                } else {
                    extent = 72.0f * f;
                }
                // Alpha falls linearly from 1 to 0 as |value| grows to the extent; for example,
                // value -150 with extent 300 gives 0.5.
                fadeTarget.setAlpha(1.0f - MathUtils.clamp(Math.abs(((Number) remember.getValue()).floatValue()) / extent, 0.0f, 1.0f));
            }
            return unit;
        } catch (Throwable thrown) {
            // Throwables from any mode propagate unchanged; the helper's declared return type only
            // lets this be written as a throw statement.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions such as JSONException without wrapping them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the original throwable is thrown as is and the
        // method never returns.
        throw (T) thrown;
    }
}
