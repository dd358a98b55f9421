/*
 * Draws one of two plots into a ContentDrawScope, picked by the mode byte fixed at construction.
 * Any nonzero mode draws a faint ring and up to two vectors read from the JSON object, each as a
 * line from the center with an optional arrow head. Mode zero draws a horizontal budget line and a
 * polyline of the "samples" array, scaled so the larger of the budget and the peak sample sits
 * below the top edge. Colors come from the ThemeColors instance. Each call returns Unit, and any
 * failure is rethrown unchecked.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.Unit;
import kotlin.Pair;

public final class SamplePlotFunction implements Transformer {
    /**
     * Zero selects the sample plot; every other value selects the vector plot.
     */
    public final byte mode;
    public final JSONObject json;
    public final ThemeColors style;

    public SamplePlotFunction(JSONObject json, ThemeColors style, byte mode) {
        this.mode = mode;
        this.json = json;
        this.style = style;
    }

    @Override // unnamed.Transformer
    public final Object transform(Object target) {
        try {
            byte mode = this.mode;
            Unit unit = Unit.INSTANCE;
            JSONObject json = this.json;
            ThemeColors style = this.style;
            if (mode != 0) {
                ContentDrawScope scope = (ContentDrawScope) target;
                scope.getClass();
                // Half the width minus 5 units converted by toPx; for example, a width of 200 with
                // toPx(5) = 5 gives a radius of 95.
                float radius = Size.getWidth(scope.getSize()) / 2.0F - scope.toPx(5.0F);
                // The ring uses the text color copied with factor 0.18, so it stays behind the
                // brighter vector lines drawn after it.
                ContentDrawScope.drawCircle(scope, SemanticsModifierKt.copy(0.18F, style.text), radius, 0L, new Paint2(scope.toPx(1.0F), 0.0F, 0, 0, null, 30), 108);
                // Input comes first and the adjusted vector second, so the adjusted arrow is
                // painted on top where the two overlap.
                Pair[] entries = new Pair[2];
                entries[0] = new Pair("input_direction", Boolean.FALSE);
                entries[1] = new Pair("adjusted_direction", Boolean.TRUE);
                for (Pair entry : (List<Pair>) ComposeHelpers2.listOf(entries)) {
                    String key = (String) entry.getFirst();
                    boolean adjusted = (Boolean) entry.getSecond();
                    // optJSONArray yields null for a missing or non-array key, and that vector is
                    // then skipped without drawing anything.
                    JSONArray vector = json.optJSONArray(key);
                    if (vector != null) {
                        float vectorX = (float) vector.getDouble(0);
                        // Components are fractions of the radius: with (0.5, 0) and radius 95, the
                        // line ends 47.5 to the right of the center.
                        float vectorY = (float) vector.getDouble(1);
                        // Offsets pack x into the high and y into the low 32 bits.
                        long scaled = Offset.times(radius,
                                (long) Float.floatToRawIntBits(vectorX) << 32 | Float.floatToRawIntBits(vectorY) & 0xffffffffL);
                        float widthDp;
                        long color;
                        // The adjusted vector gets the accent color and a 2.5 stroke, and the
                        // input vector gets a 1.5 stroke in the text color copied with factor
                        // 0.55.
                        if (adjusted) {
                            color = style.accent;
                            widthDp = 2.5F;
                        } else {
                            color = SemanticsModifierKt.copy(0.55F, style.text);
                            widthDp = 1.5F;
                        }
                        float lineWidth = scope.toPx(widthDp);
                        long tip = Offset.plus(scope.getCenter(), scaled);
                        ContentDrawScope.drawLine(scope, color, scope.getCenter(), tip, lineWidth, null, 496);
                        // Arrow head only when the vector is long enough to show one.
                        if (Offset.getDistance(scaled) > scope.toPx(3.0F)) {
                            // Divides the scaled offset by its own length to get the unit
                            // direction; the length check above keeps this away from zero.
                            long direction = Offset.divide(Offset.getDistance(scaled), scaled);
                            // The head's base sits 6 units back from the tip along that direction.
                            long headBase = Offset.minus(tip, Offset.times(scope.toPx(6.0F), direction));
                            // Rotates the direction by a quarter turn, (x, y) becoming (-y, x): x
                            // lives in the high bits and y in the low, so direction (1, 0) gives
                            // normal (0, 1).
                            float normalX = -Float.intBitsToFloat((int) (direction & 0xffffffffL));
                            float normalY = Float.intBitsToFloat((int) (direction >> 32));
                            long normal = (long) Float.floatToRawIntBits(normalX) << 32
                                    | Float.floatToRawIntBits(normalY) & 0xffffffffL;
                            // Each wing reaches 3 units to one side of the base; the two strokes
                            // below meet at the tip to form a V.
                            long wing = Offset.times(scope.toPx(3.0F), normal);
                            ContentDrawScope.drawLine(scope, color, Offset.plus(headBase, wing), tip, lineWidth, null, 496);
                            ContentDrawScope.drawLine(scope, color, tip, Offset.minus(headBase, wing), lineWidth, null, 496);
                        }
                    }
                }
            } else {
                ContentDrawScope scope = (ContentDrawScope) target;
                scope.getClass();
                // Each sample must be a Number, or the cast below throws; a null item fails on
                // getClass.
                ArrayList rawSamples = JsonBuilder.toArrayList(JsonBuilder.getArray("samples", json));
                ArrayList samples = new ArrayList<>(CollectionUtils.sizeOrDefault(rawSamples));
                int rawCount = rawSamples.size();
                int rawIndex = 0;
                while (rawIndex < rawCount) {
                    Object item = rawSamples.get(rawIndex);
                    rawIndex++;
                    item.getClass();
                    samples.add(Float.valueOf(((Number) item).floatValue()));
                }
                float budget = JsonBuilder.getFloat("budget_ms", json);
                Iterator iterator = samples.iterator();
                Float peak;
                // An empty list leaves the peak null, and it then counts as 0 in the scale.
                if (!iterator.hasNext()) {
                    peak = null;
                } else {
                    float max = ((Number) iterator.next()).floatValue();
                    while (iterator.hasNext()) {
                        max = Math.max(max, ((Number) iterator.next()).floatValue());
                    }
                    peak = max;
                }
                float scaleMax = Math.max(budget, peak != null ? peak.floatValue() : 0.0F) * 1.1F;
                long budgetColor = style.mutedText;
                // The packed size holds width in the high 32 bits and height in the low 32 bits.
                float height = Float.intBitsToFloat((int) (scope.getSize() & 0xffffffffL));
                float budgetFraction = 1.0F - budget / scaleMax;
                // Packs only the y value, so the line starts at x = 0 on the left edge.
                long budgetStart = Float.floatToRawIntBits(height * budgetFraction) & 0xffffffffL;
                float width = Float.intBitsToFloat((int) (scope.getSize() >> 32));
                float budgetY = Float.intBitsToFloat((int) (scope.getSize() & 0xffffffffL)) * budgetFraction;
                // The line runs across the full width at the budget height.
                ContentDrawScope.drawLine(scope, budgetColor, budgetStart,
                        (long) Float.floatToRawIntBits(width) << 32
                        | Float.floatToRawIntBits(budgetY) & 0xffffffffL, 0.0F, null, 504);
                PathHolder path = PathUtils.newPathWrapper();
                int sampleCount = samples.size();
                int position = 0;
                int cursor = 0;
                while (cursor < sampleCount) {
                    Object item = samples.get(cursor);
                    cursor++;
                    int next = position + 1;
                    // Guards the index counter against wrapping negative after an overflow.
                    if (position < 0) {
                        ComposeHelpers2.throwIndexOverflow();
                        throw null;
                    }
                    float value = ((Number) item).floatValue();
                    // The x spacing is fixed at width / 119, so exactly 120 samples span the
                    // width; a width of 238 gives 2 per sample, and extra samples run past the
                    // right edge.
                    float x = Float.intBitsToFloat((int) (scope.getSize() >> 32)) * position / 119.0F;
                    // Flips the value so that larger samples are drawn higher; a value equal to
                    // the scale lands at y = 0.
                    float y = (1.0F - value / scaleMax) * Float.intBitsToFloat((int) (scope.getSize() & 0xffffffffL));
                    // The first point starts the path and every later point extends it with a line
                    // segment.
                    if (position == 0) {
                        path.moveTo(x, y);
                    } else {
                        path.lineTo(x, y);
                    }
                    position = next;
                }
                // Strokes the finished path in the text color with a 1-unit line.
                ContentDrawScope.drawPath(scope, path, style.text, new Paint2(scope.toPx(1.0F), 0.0F, 0, 0, null, 30), 0, 52);
            }
            return unit;
        } catch (Throwable thrown) {
            // Rethrows checked exceptions as they are, without wrapping.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The cast to T is erased, so the compiler lets any Throwable through; the return type lets
     * callers write throw in front of the call.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
