/*
 * Measures a notice made of two children, the content at index 0 and the actions at index 1, and
 * either places them in one row or stacks the actions under the content. It sends the widths, the
 * maximum width, the gap and a density-scaled minimum text width as a "notice_layout" JSON request
 * for the canvas host's id, and the boolean "beside" in the reply picks the arrangement. Each
 * branch measures both children and hands the sizes to a placer. Any throwable, checked ones
 * included, is rethrown unchanged.
 */
package unnamed;

import art.capycanvas.CanvasHost;

import java.util.List;

import org.json.JSONObject;
import kotlin.Pair;

public final class NoticeLayoutPolicy implements MeasurePolicy2 {
    public final CanvasStateHolder textStyle;
    public final float gap;
    public final CanvasHost canvasHost;
    public final JSONObject props;
    public final float minHeight;

    public NoticeLayoutPolicy(CanvasStateHolder textStyle, float gap, CanvasHost canvasHost, JSONObject props,
            float minHeight) {
        this.textStyle = textStyle;
        this.gap = gap;
        this.canvasHost = canvasHost;
        this.props = props;
        this.minHeight = minHeight;
    }

    @Override
    public final ny0 measure(LayoutScope2 mp, List measurables, long constraints) {
        try {
            MeasureLookup content = (MeasureLookup) measurables.get(0);
            MeasureLookup actions = (MeasureLookup) measurables.get(1);
            int padding = mp.roundToPx(12.0f);
            List extra = (List) textStyle.extra;
            // The extra list sets the text gap, 8dp when it has items and 12dp when it is empty,
            // and decides whether the actions get any width.
            int textGap = mp.roundToPx(!extra.isEmpty() ? 8.0f : 12.0f);
            int gapPx = mp.roundToPx(gap);
            int actionsWidth;
            if (extra.isEmpty()) {
                actionsWidth = 0;
            } else {
                actionsWidth = actions.intrinsicWidth(Integer.MAX_VALUE);
            }
            // Example at density 2 with a non-empty extra: a content intrinsic width of 200, plus
            // padding 24, plus text gap 16, sends 240 as "text".
            int intrinsicWidth = content.intrinsicWidth(Integer.MAX_VALUE) + padding + textGap;
            String hostId = canvasHost.hostId();
            JsonPair pair0 = new JsonPair("type", "notice_layout");
            JsonPair pair1 = new JsonPair("text", Integer.valueOf(intrinsicWidth));
            JsonPair pair2 = new JsonPair("content", Integer.valueOf(ConstraintValues.maxWidth(constraints)));
            JsonPair pair3 = new JsonPair("actions", Integer.valueOf(actionsWidth));
            JsonPair pair4 = new JsonPair("gap", Integer.valueOf(gapPx));
            float minTextWidth = JsonBuilder.readFloat("min_text_width", props);
            // min_text_width is read from props in dp and sent in pixels, so 100 at density 2.5
            // sends 250.0.
            JsonPair pair5 = new JsonPair("min_text_width", Float.valueOf(mp.getDensity() * minTextWidth));
            JSONObject payload = JsonBuilder.build(new JsonPair[] {pair0, pair1, pair2, pair3, pair4, pair5});
            // getBoolean throws JSONException when "beside" is absent or cannot be read as a
            // boolean; the catch below rethrows it.
            boolean beside = AppDispatchers.request(hostId, payload).getBoolean("beside");
            EmptyAlignments alignmentLines = EmptyAlignments.DEFAULT;
            ny0 placeable;
            if (beside) {
                // Text and actions side by side in one row
                LayoutBox actionsBox = actions.measure(ConstraintFactory.create(0, actionsWidth, 0, 0, 13));
                int actionsSpace;
                if (actionsWidth == 0) {
                    actionsSpace = 0;
                } else {
                    // The measured box's centerX serves as its width here, and the gap is reserved
                    // only when the actions have width.
                    actionsSpace = actionsBox.centerX + gapPx;
                }
                // Example: max width 600, padding 24, text gap 16 and actions 150 plus gap 16
                // leave 394 for the content; a negative result is clamped to 0.
                int available = ConstraintValues.maxWidth(constraints) - padding - textGap - actionsSpace;
                LayoutBox textBox = content.measure(ConstraintFactory.create(0, available < 0 ? 0 : available, 0, 0, 13));
                int width = textBox.centerX + padding + textGap + actionsSpace;
                // Height is the largest of minHeight, the text height plus 6dp above and below,
                // and the actions height. For example, at density 2, text 40 gives 64, actions
                // give 48 and a minHeight of 56dp gives 112, so the height is 112.
                int height = Math.max(mp.roundToPx(minHeight),
                        Math.max(textBox.centerY + (mp.roundToPx(6.0f) << 1), actionsBox.centerY));
                placeable = mp.layout(width, height, alignmentLines,
                        new SideBySideLayout(textBox, padding, height, actionsBox, width));
            } else {
                // Actions placed below the text
                int available = ConstraintValues.maxWidth(constraints) - (padding << 1);
                LayoutBox textBox = content.measure(ConstraintFactory.create(0, available < 0 ? 0 : available, 0, 0, 13));
                // The actions get the full maximum width here, whether or not extra is empty.
                LayoutBox actionsBox = actions.measure(ConstraintFactory.create(0, ConstraintValues.maxWidth(constraints), 0, 0, 13));
                int width = Math.max(textBox.centerX + padding + padding, actionsBox.centerX);
                int textSpacing = mp.roundToPx(10.0f);
                int textBlock = textBox.centerY + textSpacing;
                // Example at density 2: text 40, spacing 20, 2dp as 4 and gap 16 put the actions
                // top at 80, so with actions of height 48 the total height is 128.
                int actionsTop = mp.roundToPx(2.0f) + textBlock + gapPx;
                placeable = mp.layout(width, actionsBox.centerY + actionsTop, alignmentLines,
                        new LayoutPlacer(textBox, padding, textSpacing, actionsBox, width, actionsTop));
            }
            return placeable;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without wrapping them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown as is; the RuntimeException
        // return type only lets the caller write throw.
        throw (T) thrown;
    }
}
