/*
 * Draws one of two patterns on a draw scope, picked by kind. Kind 0 draws the content, then a bar
 * built from MathUtil.lerp of the two states. Any other kind draws, for each entry of a list of
 * pairs, a disc filled with a checkerboard, then a circle at the same center and radius. Positions
 * and sizes are packed as two float bit patterns in one long, x high and y low. Each draw-context
 * change is undone in a finally block.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.Pair;

public final class PatternPainter implements Transformer {
    public final byte kind;
    public final long color;
    public final float squareSize;
    public final Object first;
    public final Object second;

    public PatternPainter(long j, float f, Object first, Object second, byte b) {
        this.kind = b;
        this.color = j;
        this.squareSize = f;
        this.first = first;
        this.second = second;
    }

    @Override // unnamed.Transformer
    public final Object transform(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        Object second = this.second;
        float f = this.squareSize;
        Object first = this.first;
        long j = this.color;
        // Kind 0 skips the bar when the lerp result equals Rect2.ZERO. Otherwise the bar starts
        // 2×squareSize right of the rect's left edge, is 4×squareSize wide, spans top to bottom,
        // and gets corner radius 2×squareSize. For example, squareSize 1 with left 10, top 5 and
        // bottom 25 gives top-left (12, 5), size (4, 20) and radius 2.
        if (i == 0) {
            DelegatingDrawScope delegatingDrawScope = (DelegatingDrawScope) obj;
            delegatingDrawScope.drawContent2();
            Rect2 lerp = MathUtil.lerp(f, (MutableState) first, (MutableState) second);
            float f2 = lerp.top;
            if (!lerp.equals(Rect2.ZERO)) {
                float f3 = 2.0f * f;
                // two floats packed into one long: x in the high half, y in the low half
                long topLeft = (long) Float.floatToRawIntBits(lerp.left + f3) << 32
                        | Float.floatToRawIntBits(f2) & 0xffffffffL;
                float f4 = lerp.bottom - f2;
                long size = (long) Float.floatToRawIntBits(4.0f * f) << 32
                        | Float.floatToRawIntBits(f4) & 0xffffffffL;
                long cornerRadius = (long) Float.floatToRawIntBits(f3) << 32
                        | Float.floatToRawIntBits(f3) & 0xffffffffL;
                DrawScope.drawRectOffsetDefaults(delegatingDrawScope, j, topLeft, size, cornerRadius, null, 240);
            }
            return unit;
        }
        ArrayList list3 = (ArrayList) first;
        List list5 = (List) second;
        DrawScope drawScope = (DrawScope) obj;
        // Any other kind draws in a 16-by-16 space: the draw size is divided by 16 and the result
        // is applied as a scale around the origin. A 32-by-48 canvas therefore scales by 2 and 3.
        float sv = Float.intBitsToFloat((int) (drawScope.getSize() >> 32)) / 16.0f;
        float sv2 = Float.intBitsToFloat((int) (drawScope.getSize() & 4294967295L)) / 16.0f;
        NodeApplier drawContext = drawScope.getDrawContext();
        long timestamp = drawContext.getTimestamp();
        drawContext.getMeasureConfig().begin();
        try {
            ((TaggedValue) drawContext.state).scaleAround(sv, sv2, 0L);
            // Each pair holds an index and a list of at least two colors. The index picks the
            // center and radius (0 or anything else) and also the path taken from second, so
            // second must have an entry at that index.
            int size = list3.size();
            for (int i2 = 0; i2 < size; i2++) {
                Pair pair = (Pair) list3.get(i2);
                int intValue = ((Number) pair.getFirst()).intValue();
                List list4 = (List) pair.getSecond();
                long center;
                float radius;
                if (intValue == 0) {
                    center = 4672484614484787200L;
                    radius = 6.0f;
                } else {
                    center = 4697254412441092096L;
                    radius = 4.25f;
                }
                // This is the top-left of the square bounding the disc: the center minus the
                // radius on both axes.
                long topLeft = Offsets.minus(center,
                        (long) Float.floatToRawIntBits(radius) << 32 | Float.floatToRawIntBits(radius) & 0xffffffffL);
                PathHolder pathHolder = (PathHolder) list5.get(intValue);
                NodeApplier drawContext2 = drawScope.getDrawContext();
                long timestamp2 = drawContext2.getTimestamp();
                drawContext2.getMeasureConfig().begin();
                try {
                    ((TaggedValue) drawContext2.state).drawBrush(pathHolder, 1);
                    long j2 = ColorValue.unbox(list4.get(0));
                    float f5 = radius * 2.0f;
                    long boxSize = (long) Float.floatToRawIntBits(f5) << 32
                            | Float.floatToRawIntBits(f5) & 0xffffffffL;
                    DrawScope.drawOvalDefaults(drawScope, j2, topLeft, boxSize, null, 0, 120);
                    // The checkerboard has ceil(2×radius / squareSize) cells per side, starting at
                    // the disc's top-left. For example, radius 4.25 and squareSize 3 give
                    // ceil(2.83) = 3: a 3-by-3 grid in which the 4 cells with an odd row+column
                    // sum get the second color.
                    double f6 = f5 / f;
                    int ceil = (int) ((float) Math.ceil(f6));
                    for (int i3 = 0; i3 < ceil; i3++) {
                        int ceil2 = (int) ((float) Math.ceil(f6));
                        for (int i4 = 0; i4 < ceil2; i4++) {
                            // checkerboard: every other cell gets the second color
                            if ((i4 + i3) % 2 == 1) {
                                DrawScope.drawRectOffsetDefaults(drawScope, ColorValue.unbox(list4.get(1)),
                                        Offsets.plus(topLeft,
                                                (long) Float.floatToRawIntBits(i4 * f) << 32
                                                | Float.floatToRawIntBits(i3 * f) & 0xffffffffL),
                                        (long) Float.floatToRawIntBits(f) << 32
                                        | Float.floatToRawIntBits(f) & 0xffffffffL, 0L, null, 240);
                            }
                        }
                    }
                } finally {
                    // Ends the inner section and restores the saved timestamp even when drawing
                    // throws. The circle below is drawn only after this restore.
                    drawContext2.getMeasureConfig().end();
                    drawContext2.setTimestamp(timestamp2);
                }
                DrawScope.drawCircleDefaults(drawScope, j, radius, center, new Paint2(1.0f, 0.0f, 0, 0, null, 30), 104);
            }
        } finally {
            // Undoes the outer scaling section with the timestamp saved before it, on normal exit
            // or on an exception.
            CanvasHelpers2.resetAndSet(drawContext, timestamp);
        }
        return unit;
    }
}
