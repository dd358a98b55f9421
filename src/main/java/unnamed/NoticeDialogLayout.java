/*
 * Measures and places a notice bubble's content as a layout lambda with three variants. Variant 0
 * asks Native.dialogUi for the position, sending the notice and the bar bounds in unscaled units,
 * and caps the width by the notice's max_width. Variant 1 works locally from the notice's x, y and
 * width and from the bar bounds. Any other variant sends the bar and bubble bounds through
 * BoundsJson and takes max_width from the native reply. Every variant measures the child with a
 * max width of at least 0, lays out at the full incoming max size and hands positioning to a
 * placement object.
 */
package unnamed;

import art.capycanvas.Native;

import org.json.JSONObject;
import kotlin.Pair;
import kotlin.jvm.functions.Function3;

public final class NoticeDialogLayout implements ContentFunction {
    public final byte variant;
    public final JSONObject notice;
    /**
     * Supplies barBounds to every variant and bubbleBounds to the JSON variant; both are read at
     * measure time.
     */
    public final CanvasState state;

    public NoticeDialogLayout(byte b, CanvasState b1, JSONObject jSONObject) {
        this.variant = b;
        this.notice = jSONObject;
        this.state = b1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        try {
            JSONObject notice = this.notice;
            EmptyLines lines = EmptyLines.INSTANCE;
            CanvasState state = this.state;
            byte variant = this.variant;
            if (variant != 0) {
                if (variant != 1) {
                    LayoutScope scope = (LayoutScope) obj;
                    MeasurableItem measurable = (MeasurableItem) obj2;
                    LongValueHolder constraints = (LongValueHolder) obj3;
                    JsonPair[] pairs = new JsonPair[4];
                    pairs[0] = new JsonPair("kind", "notice_above");
                    pairs[1] = new JsonPair("notice", notice);
                    JSONObject bar = BoundsJson.toJson(scope, (Bounds) state.barBounds.getValue());
                    pairs[2] = new JsonPair("bar", bar);
                    JSONObject bubble = BoundsJson.toJson(scope, (Bounds) state.bubbleBounds.getValue());
                    pairs[3] = new JsonPair("bubble", bubble);
                    String request = JsonBuilder.build(pairs).toString();
                    // The native reply must parse as JSON with a numeric max_width; JsonPlacement
                    // receives the whole reply together with the measured child.
                    String response = Native.dialogUi(request);
                    JSONObject layout = new JSONObject(response);
                    float maxWidth = JsonBuilder.getFloat("max_width", layout);
                    int width = ScopeUtils.roundToInt(scope.density() * maxWidth);
                    PlacedItem placed = measurable.measure(ConstraintsFactory.create(0, width < 0 ? 0 : width, 0, 0, 13));
                    return scope.layout(LayoutConstraints.maxWidth(constraints.value), LayoutConstraints.maxHeight(constraints.value), lines, new JsonPlacement(layout, placed, (byte) 1));
                }
                LayoutScope scope = (LayoutScope) obj;
                MeasurableItem measurable = (MeasurableItem) obj2;
                LongValueHolder constraints = (LongValueHolder) obj3;
                // Notice coordinates are stored unscaled and multiplied by density here; the
                // 12-unit margin is converted with toPx.
                float margin = scope.toPx(12.0F);
                float relativeX = JsonBuilder.getFloat("x", notice);
                float x = scope.density() * relativeX;
                float relativeWidth = JsonBuilder.getFloat("width", notice);
                float noticeWidth = scope.density() * relativeWidth;
                float relativeY = JsonBuilder.getFloat("y", notice);
                float y = scope.density() * relativeY;
                Bounds bar = (Bounds) state.barBounds.getValue();
                // Only a bar reaching into the margin above the notice limits its top
                if (bar == null || !(bar.bottom > y - 2.0F * margin)) {
                    bar = null;
                }
                // Example: at density 2 the margin is 24 px. For y = 400 px, a bar with bottom 360
                // passes the test 360 > 352, so top becomes the smaller of 400 and the bar's top.
                // A bar with bottom 300 is ignored, and top stays 400.
                float top = Math.min(y, bar != null ? bar.top : y);
                // Width is the smaller of 440 units and the notice width minus both margins; a
                // 300-unit notice at density 2 gives min(880, 552) = 552 px. A notice narrower
                // than two margins gives a negative value, which the next line clamps to 0.
                int width = ScopeUtils.roundToInt(Math.min(scope.toPx(440.0F), noticeWidth - 2.0F * margin));
                PlacedItem placed = measurable.measure(ConstraintsFactory.create(0, width < 0 ? 0 : width, 0, 0, 13));
                return scope.layout(LayoutConstraints.maxWidth(constraints.value), LayoutConstraints.maxHeight(constraints.value), lines, new BubblePlacement(placed, x, noticeWidth, top, margin));
            }
            LayoutScope scope = (LayoutScope) obj;
            MeasurableItem measurable = (MeasurableItem) obj2;
            LongValueHolder constraints = (LongValueHolder) obj3;
            JsonPair kind = new JsonPair("kind", "notice_above");
            JsonPair noticePair = new JsonPair("notice", notice);
            Bounds bar = (Bounds) state.barBounds.getValue();
            JSONObject barJson;
            // Without bar bounds, the request carries "bar": null, so the native side receives
            // only the notice.
            if (bar != null) {
                JsonPair[] pairs = new JsonPair[4];
                float top = bar.top;
                float left = bar.left;
                // Bar edges are divided by density so that the request uses the same unscaled
                // units as the notice JSON.
                Float barX = left / scope.density();
                pairs[0] = new JsonPair("x", barX);
                Float barY = top / scope.density();
                pairs[1] = new JsonPair("y", barY);
                Float barWidth = (bar.right - left) / scope.density();
                pairs[2] = new JsonPair("width", barWidth);
                Float barHeight = (bar.bottom - top) / scope.density();
                pairs[3] = new JsonPair("height", barHeight);
                barJson = JsonBuilder.build(pairs);
            } else {
                barJson = null;
            }
            String request = JsonBuilder.build(kind, noticePair, new JsonPair("bar", barJson)).toString();
            String response = Native.dialogUi(request);
            JSONObject layout = new JSONObject(response);
            float relativeX = JsonBuilder.getFloat("x", layout);
            float x = scope.density() * relativeX;
            float relativeY = JsonBuilder.getFloat("y", layout);
            float y = scope.density() * relativeY;
            float maxWidth = JsonBuilder.getFloat("max_width", notice);
            int width = ScopeUtils.roundToInt(scope.density() * maxWidth);
            PlacedItem placed = measurable.measure(ConstraintsFactory.create(0, width < 0 ? 0 : width, 0, 0, 13));
            // The child is placed at the native x and y, scaled to pixels.
            return scope.layout(LayoutConstraints.maxWidth(constraints.value), LayoutConstraints.maxHeight(constraints.value), lines, new OffsetPlacement(placed, x, y, (byte) 0));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
