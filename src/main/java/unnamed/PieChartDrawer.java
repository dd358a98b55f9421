/*
 * Draws a slider into a DrawScope: a tapering track, a rounded thumb with a border, and one short
 * tick line for each JSON item. The track is drawn once, along x, and is turned upright for the
 * vertical case by a translate and a -90° rotate. Thumb and ticks instead compute their positions
 * from the packed size, with width in the high 32 bits and height in the low 32 bits. All lengths
 * are dp values multiplied by the density.
 */
package unnamed;

import android.graphics.Path;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import kotlin.Unit;

public final class PieChartDrawer implements Transformer {
    public final boolean vertical;
    /**
     * Fraction along the axis that places the thumb; no range is enforced, so values outside 0..1
     * move the thumb past the ends.
     */
    public final float progress;
    public final ThemeColors theme;
    /**
     * JSONObjects, each read for a "selected" boolean and, when not selected, a "fill" float.
     */
    public final ArrayList items;
    /**
     * Picks a full-height track start with a gradient fill, or a thin start with an oval fill.
     */
    public final boolean expanded;

    public PieChartDrawer(boolean vertical, float progress, ThemeColors theme, ArrayList items, boolean expanded) {
        this.vertical = vertical;
        this.progress = progress;
        this.theme = theme;
        this.items = items;
        this.expanded = expanded;
    }

    @Override // unnamed.Transformer
    public final Object transform(Object obj) {
        // The catch passes any Throwable, including a JSONException from getBoolean, to rethrow,
        // which throws it unchanged.
        try {
            DrawScope drawScope = (DrawScope) obj;
            // Pixels per dp; every size below is a dp count times this value.
            float density = drawScope.toPx(1.0f);
            boolean vertical = this.vertical;
            long size = drawScope.getSize();
            // extent along the slider axis: height when vertical, width otherwise
            float axisLength = Float.intBitsToFloat((int) (vertical ? size & 0xffffffffL : size >> 32));
            float thumbLength = 12.0f * density;
            // Track length is the axis extent minus the 12dp thumb; e.g. width 300px at density 2
            // gives thumb 24px and track 276px.
            float trackLength = axisLength - thumbLength;
            ThemeColors theme = this.theme;
            // If less than 4dp of track remains, the track is skipped and only the thumb and ticks
            // are drawn.
            if (trackLength >= 4.0f * density) {
                NodeApplier drawContext = drawScope.getDrawContext();
                long timestamp = drawContext.getTimestamp();
                // The time and measure config are saved here and restored in the finally block, so
                // the translate and rotate below don't reach the thumb drawing.
                drawContext.getMeasureConfig().save();
                try {
                    TaggedValue transform = (TaggedValue) drawContext.state;
                    NodeApplier transformContext = (NodeApplier) transform.value;
                    // Vertical: move to the horizontal centre and to 6dp above the bottom, then
                    // rotate -90° so that positive x points up. Horizontal: move 6dp (half the
                    // thumb) in from the left, to the vertical middle.
                    if (vertical) {
                        transform.translate(Float.intBitsToFloat((int) (transformContext.getTimestamp() >> 32)) / 2.0f,
                                Float.intBitsToFloat((int) (transformContext.getTimestamp() & 0xffffffffL)) - 6.0f * density);
                        transform.rotate(-90.0f, 0L);
                    } else {
                        transform.translate(6.0f * density,
                                Float.intBitsToFloat((int) (transformContext.getTimestamp() & 0xffffffffL)) / 2.0f);
                    }
                    // The path runs from half-height startHalfHeight at x=0, widens to 8dp at
                    // tipX, curves round the right end, comes back and closes with a cap reaching
                    // -3dp; with density 2 and not expanded it grows from 5px to 16px.
                    float halfHeight = 8.0f * density;
                    boolean expanded = this.expanded;
                    float startHalfHeight;
                    if (expanded) {
                        startHalfHeight = halfHeight;
                    } else {
                        startHalfHeight = density * 2.5f;
                    }
                    PathHolder newPathWrapper = PathUtils.newPathWrapper();
                    Path path = newPathWrapper.path;
                    float startTop = -startHalfHeight;
                    newPathWrapper.moveTo(0.0f, startTop);
                    float tipX = trackLength - 3.0f * density;
                    float top = -halfHeight;
                    newPathWrapper.lineTo(tipX, top);
                    float right = trackLength + density;
                    path.cubicTo(right, top, right, halfHeight, tipX, halfHeight);
                    newPathWrapper.lineTo(0.0f, startHalfHeight);
                    float left = -3.0f * density;
                    path.cubicTo(left, startHalfHeight, left, startTop, 0.0f, startTop);
                    newPathWrapper.close();
                    NodeApplier drawContext2 = drawScope.getDrawContext();
                    long timestamp2 = drawContext2.getTimestamp();
                    // A second save, so whatever the path does to the canvas state is undone in
                    // the finally below.
                    drawContext2.getMeasureConfig().save();
                    try {
                        ((TaggedValue) drawContext2.state).drawBrush(newPathWrapper, 1);
                        // Covers the track from the left cap to the right end at the full 8dp
                        // half-height.
                        Rect2 rect2 = new Rect2(left, top, right, halfHeight);
                        if (expanded) {
                            androidx.compose.ui.graphics.Color[] colorValueArr = new androidx.compose.ui.graphics.Color[2];
                            colorValueArr[0] = ColorValue.box(ColorValue.withAlpha(0.06f, theme.text));
                            colorValueArr[1] = ColorValue.box(ColorValue.withAlpha(0.28f, theme.text));
                            List listOf = CollectionUtils.listOf(colorValueArr);
                            // Packs the offset (trackLength, 0), so the gradient runs along x from
                            // 6% to 28% alpha of the text color.
                            long end = (long) Float.floatToRawIntBits(trackLength) << 32;
                            FrameSpec brush = new FrameSpec(new ArrayList(listOf), null, 0L, end);
                            DrawScope.drawRectDefaults(drawScope, brush, rect2.getTopLeft(), rect2.getSize(), 0.0f, null, 0, 120);
                        } else {
                            // Collapsed: an oval at 22% alpha of the text color.
                            DrawScope.drawOvalDefaults(drawScope, ColorValue.withAlpha(0.22f, theme.text), rect2.getTopLeft(), rect2.getSize(), null, 0, 120);
                        }
                    } finally {
                        drawContext2.getMeasureConfig().restore();
                        drawContext2.setTimestamp(timestamp2);
                    }
                } finally {
                    DrawContextUtils.restoreState(drawContext, timestamp);
                }
            }
            // The thumb is 28dp across the axis and 12dp along it.
            float thumbWidth = 28.0f * density;
            float progress = this.progress;
            Rect2 thumbRect;
            if (vertical) {
                float thumbLeft = (Float.intBitsToFloat((int) (drawScope.getSize() >> 32)) - thumbWidth) / 2.0f;
                // Progress 1 puts the thumb at the top and 0 at the bottom; e.g. height 200px at
                // density 2 with progress 0.25 gives top = 0.75 × (200 − 24) = 132.
                float thumbTop = (1.0f - progress) * (Float.intBitsToFloat((int) (drawScope.getSize() & 0xffffffffL)) - thumbLength);
                thumbRect = RectFactoryLibrary.fromOffsetSize((long) Float.floatToRawIntBits(thumbLeft) << 32 | Float.floatToRawIntBits(thumbTop) & 0xffffffffL,
                        (long) Float.floatToRawIntBits(thumbWidth) << 32 | Float.floatToRawIntBits(thumbLength) & 0xffffffffL);
            } else {
                // Horizontal: left = (width − thumb length) × progress, so progress 1 puts the
                // thumb flush with the right edge.
                float thumbLeft = (Float.intBitsToFloat((int) (drawScope.getSize() >> 32)) - thumbLength) * progress;
                float thumbTop = (Float.intBitsToFloat((int) (drawScope.getSize() & 0xffffffffL)) - thumbWidth) / 2.0f;
                thumbRect = RectFactoryLibrary.fromOffsetSize((long) Float.floatToRawIntBits(thumbLeft) << 32 | Float.floatToRawIntBits(thumbTop) & 0xffffffffL,
                        (long) Float.floatToRawIntBits(thumbLength) << 32 | Float.floatToRawIntBits(thumbWidth) & 0xffffffffL);
            }
            PathHolder newPathWrapper2 = PathUtils.newPathWrapper();
            float f11 = 6.0f * density;
            // Corner radius 6dp on all four corners.
            RoundRectPaths.addRoundRect(newPathWrapper2, thumbRect, f11, f11, f11, f11);
            long thumbColor = theme.thumb;
            long textColor = theme.text;
            DrawScope.drawPathDefaults(drawScope, newPathWrapper2, thumbColor, null, 0, 60);
            // negative offset: the border rect sits half a stroke width inside the thumb
            float f12 = -(density / 2.0f);
            Rect2 borderRect = new Rect2(thumbRect.left - f12, thumbRect.top - f12, thumbRect.right + f12, thumbRect.bottom + f12);
            // The border radius is 0.5dp under the thumb's 6dp to match the inset; the stroke is
            // 1dp wide, the density passed to Paint2.
            float f13 = density * 5.5f;
            PathHolder newPathWrapper3 = PathUtils.newPathWrapper();
            RoundRectPaths.addRoundRect(newPathWrapper3, borderRect, f13, f13, f13, f13);
            DrawScope.drawPathDefaults(drawScope, newPathWrapper3, ColorValue.withAlpha(0.6f, textColor), new Paint2(density, 0.0f, 0, 0, null, 30), 0, 52);
            ArrayList items = this.items;
            int count = items.size();
            int index = 0;
            // One tick per item, in list order.
            while (index < count) {
                Object obj2 = items.get(index);
                index++;
                JSONObject obj3 = (JSONObject) obj2;
                // A selected item follows the live progress instead of its stored fill.
                float readFloat = obj3.getBoolean("selected") ? progress : JsonBuilder.readFloat("fill", obj3);
                long center;
                long halfExtent;
                if (vertical) {
                    float centerX = Float.intBitsToFloat((int) (drawScope.getSize() >> 32)) / 2.0f;
                    // Same mapping as the thumb plus half the thumb length, so the tick is centred
                    // where the thumb would sit at this fraction.
                    float centerY = (1.0f - readFloat) * (Float.intBitsToFloat((int) (drawScope.getSize() & 0xffffffffL)) - thumbLength) + thumbLength / 2.0f;
                    center = (long) Float.floatToRawIntBits(centerX) << 32 | Float.floatToRawIntBits(centerY) & 0xffffffffL;
                    halfExtent = (long) Float.floatToRawIntBits(7.0f * density) << 32;
                } else {
                    float centerX = (Float.intBitsToFloat((int) (drawScope.getSize() >> 32)) - thumbLength) * readFloat + thumbLength / 2.0f;
                    float centerY = Float.intBitsToFloat((int) (drawScope.getSize() & 0xffffffffL)) / 2.0f;
                    center = (long) Float.floatToRawIntBits(centerX) << 32 | Float.floatToRawIntBits(centerY) & 0xffffffffL;
                    halfExtent = Float.floatToRawIntBits(7.0f * density) & 0xffffffffL;
                }
                // Selected ticks use the panel color and the others the text color, with a 2dp
                // stroke.
                DrawScope.drawLineDefaults(drawScope, obj3.getBoolean("selected") ? theme.panel : textColor, Offset.minus(center, halfExtent), Offset.plus(center, halfExtent), 2.0f * density, null, 496);
            }
            return Unit.INSTANCE;
        } catch (Throwable th) {
            // Sneaky rethrow: the cast inside rethrow is unchecked, so checked exceptions leave
            // transform without being wrapped.
            throw rethrow(th);
        }
    }

    // rethrows checked exceptions (such as JSONException) unchanged
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
