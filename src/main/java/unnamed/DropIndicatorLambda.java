/*
 * Draw callbacks for a canvas editor, chosen by mode: mode 1 draws the wrapped content and then a
 * drop marker in the accent color, mode 0 paints a checkerboard with an optional bitmap over it,
 * and any other mode fills an oval when a flag is set. One MutableState feeds all three branches,
 * but its value is read as a String, a BitmapResult or a Boolean depending on mode, so each mode
 * must be paired with a state holding the matching type. Offsets and sizes are packed longs, with
 * x or width as float bits in the high 32 bits and y or height in the low 32 bits.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.Unit;

public final class DropIndicatorLambda implements Transformer {
    /**
     * Selects the branch in transform: 0 and 1 have their own cases, and every other value falls
     * through to the oval-flag branch after the switch.
     */
    public final byte mode;
    public final ThemeColors theme;
    public final MutableState directionState;

    public DropIndicatorLambda(
            ThemeColors theme,
            MutableState directionState,
            byte mode
    ) {
        this.mode = mode;
        this.theme = theme;
        this.directionState = directionState;
    }

    @Override
    public final Object transform(Object arg1) {
        ThemeColors theme = this.theme;
        Unit unit = Unit.INSTANCE;
        State directionState = this.directionState;
        switch (mode) {
            case 1: {
                DelegatingDrawScope delegating = (DelegatingDrawScope) arg1;
                PaintingDrawScope painting = delegating.delegate;
                // The content is drawn first so the marker line or outline lands on top of it.
                delegating.drawContent2();
                String direction = (String) directionState.getValue();
                // A null direction, or any string other than the three handled ones, draws no
                // marker and returns after the content.
                if (direction != null) {
                    // The hash switch only narrows the candidate, and each case still confirms
                    // with equals, so a string that merely shares a hash hits break and draws
                    // nothing.
                    switch (direction.hashCode()) {
                        case 3237472:
                            if (direction.equals("into")) {
                                // The stroke width is twice the density, so at density 3 the oval
                                // outline is 6 px wide.
                                Paint2 paint = new Paint2(painting.getDensity() * 2.0F, 0.0F, 0, 0, null, 30);
                                DrawScope.drawOvalDefaults(delegating,
                                        theme.accent, 0L, 0L, paint, 0, 110);
                                return unit;
                            }
                            break;
                        case 92611485:
                            if (direction.equals("above")) {
                                long accent = theme.accent;
                                long startOffset = 0L;
                                // The end point keeps the width in the high half and zero as y.
                                // For a 200 x 80 size it is (200, 0), so the line runs along the
                                // top edge from the origin.
                                long endOffset = (long) Float.floatToRawIntBits(Float
                                        .intBitsToFloat((int) (painting.getSize() >> 32))) << 32 | 0L;
                                float lineWidth = painting.getDensity() * 2.0F;
                                DrawScope.drawLineDefaults(delegating,
                                        accent, startOffset, endOffset, lineWidth, null, 496);
                                return unit;
                            }
                            break;
                        case 93621297:
                            if (direction.equals("below")) {
                                long accent = theme.accent;
                                // The start is (0, height) and the end is (width, height). For 200
                                // x 80 the line runs from (0, 80) to (200, 80) along the bottom
                                // edge.
                                long startOffset = (long) Float.floatToRawIntBits(Float
                                        .intBitsToFloat((int) (painting.getSize() & 0xFFFFFFFFL))) & 0xFFFFFFFFL;
                                long endOffset = (long) Float.floatToRawIntBits(Float
                                        .intBitsToFloat((int) (painting.getSize() >> 32))) << 32 |
                                        Float.floatToRawIntBits(Float
                                                .intBitsToFloat((int) (painting.getSize() & 0xFFFFFFFFL))) & 0xFFFFFFFFL;
                                float lineWidth = painting.getDensity() * 2.0F;
                                DrawScope.drawLineDefaults(delegating,
                                        accent, startOffset, endOffset, lineWidth, null, 496);
                                return unit;
                            }
                            break;
                    }
                }
                return unit;
            }
            case 0: {
                DrawScope cp = (DrawScope) arg1;
                // Each cell is 5 units converted to pixels by the scope.
                float cellSize = cp.toPx(5.0F);
                // The counts are truncated and the loops run up to and including them, so a
                // partial row or column at the edge is still covered. For example, height 12 px
                // with 5 px cells gives rows = 2, and rows 0, 1 and 2 span 0 to 15 px.
                int rows = (int) (Float.intBitsToFloat((int) (cp.getSize() & 0xFFFFFFFFL)) / cellSize);
                for (int row = 0; row <= rows; row++) {
                    int cols = (int) (Float.intBitsToFloat((int) (cp.getSize() >> 32)) / cellSize);
                    for (int col = 0; col <= cols; col++) {
                        // Colors alternate like a chessboard: cell (0,0) is checkerLight, while
                        // (0,1) and (1,0) are checkerDark.
                        long color = (row + col) % 2 == 0 ? theme.checkerLight : theme.checkerDark;
                        // The top-left corner is (col * cell, row * cell), packed with x high and
                        // y low. The size packs the same cell length in both halves.
                        long topLeft = (long) Float.floatToRawIntBits(cellSize * (float) col) << 32 |
                                Float.floatToRawIntBits(cellSize * (float) row) & 0xFFFFFFFFL;
                        long cellSizePacked = (long) Float.floatToRawIntBits(cellSize) << 32 |
                                Float.floatToRawIntBits(cellSize) & 0xFFFFFFFFL;
                        DrawScope.drawRect(cp, color, topLeft, cellSizePacked, null, 0, 120);

                    }
                }
                // The bitmap is drawn after the grid, so it covers the checkerboard. A null value
                // leaves only the grid.
                BitmapResult img = (BitmapResult) directionState.getValue();
                if (img != null) {
                    float width = Float.intBitsToFloat((int) (cp.getSize() >> 32));
                    float height = Float.intBitsToFloat((int) (cp.getSize() & 0xFFFFFFFFL));
                    // The destination size is the canvas width and height, each converted to an
                    // int by ScopeUtils.toIntSize and packed width-high, height-low.
                    long dst = (long) ScopeUtils.toIntSize(width) << 32 | ScopeUtils.toIntSize(height) & 0xFFFFFFFFL;
                    DrawScope.drawImageRectDefaults(cp, img, 0L, 0L, dst, 0.0F, null, 0, 494);
                }
                return unit;
            }
        }
        androidx.compose.ui.graphics.drawscope.DrawScope scope = (androidx.compose.ui.graphics.drawscope.DrawScope) arg1;
        // This branch expects a Boolean state. When it is true, a filled oval is drawn in the
        // accent color at 0.3 alpha; otherwise nothing is drawn.
        if ((Boolean) directionState.getValue()) {
            long accentColor = ColorValue.withAlpha(0.3F, theme.accent);
            DrawScope.drawOvalDefaults(scope, accentColor, 0L, 0L, null, 0, 126);
            return unit;
        }
        return unit;
    }
}
