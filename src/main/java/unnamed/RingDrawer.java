/*
 * Draws a round swatch into a Compose draw scope. It paints a panel-colored disc, then a
 * checkerboard of 5-unit squares inside an inset oval clip, covered by the fill color. Last comes
 * an outline ring whose width and opacity rise when the swatch is selected or focused. The inset
 * is 3 units for the foreground layer and 1 otherwise. The canvas is saved before clipping and
 * restored on both normal and exceptional exit, so the outline is drawn unclipped.
 */
package unnamed;

import kotlin.Unit;

public final class RingDrawer implements Transformer {

    public final String layer;
    public final ThemeColors colors;
    public final boolean selected;
    public final boolean focused;
    public final long fillColor;

    public RingDrawer(String str, ThemeColors themeColors, boolean z, boolean z2, long j) {
        this.layer = str;
        this.colors = themeColors;
        this.selected = z;
        this.focused = z2;
        this.fillColor = j;
    }

    @Override
    public final Object transform(Object obj) {
        long j = this.fillColor;
        androidx.compose.ui.graphics.drawscope.DrawScope drawScope = (androidx.compose.ui.graphics.drawscope.DrawScope) obj;
        drawScope.getClass();
        float f = FloatPair.minOf(DrawScopes.size(drawScope)) / 2.0f;
        float fY = DrawScopes.toPx(drawScope, this.layer.equals("foreground") ? 3.0f : 1.0f);
        ThemeColors themeColors = this.colors;
        DrawScope.drawCircleDefaults(drawScope, themeColors.panel, 0.0f, 0L, null, 126);
        PathHolder pathHolderNewPathWrapper = PathUtils.newPathWrapper();
        float inset = f - fY;
        // Offsets pack x into the high 32 bits and y into the low 32 bits as raw float bits.
        // Subtracting (inset, inset) from the center gives the oval's top-left corner, and 2 *
        // inset is its width and height.
        long jMinus = Offset.minus(DrawScopes.center(drawScope), ((long) Float.floatToRawIntBits(inset) << 32) | (Float.floatToRawIntBits(inset) & 4294967295L));
        float f2 = inset * 2.0f;
        PathHolder.addOval(pathHolderNewPathWrapper, RectFactory.offsetRect(jMinus, ((long) Float.floatToRawIntBits(f2) << 32) | (Float.floatToRawIntBits(f2) & 4294967295L)));
        androidx.compose.ui.graphics.drawscope.DrawContext drawContext = drawScope.getDrawContext();
        long timestamp = DrawScopes.contextSize(drawContext);
        drawContext.getCanvas().save();
        try {
            DrawScopes.clipPath(drawContext, pathHolderNewPathWrapper.path, 1);
            float fY2 = DrawScopes.toPx(drawScope, 5.0f);
            // The row count comes from the height in the low bits, and the column count in the
            // inner loop comes from the width in the high bits. Both loops include their end
            // value, so a 100px height with 10px squares draws rows 0 through 10.
            double dCeil = Math.ceil(Float.intBitsToFloat((int) (DrawScopes.size(drawScope) & 4294967295L)) / fY2);
            int i = (int) (float) dCeil;
            if (i >= 0) {
                int i2 = 0;
                while (true) {
                    int iCeil = (int) (float) Math.ceil(Float.intBitsToFloat((int) (DrawScopes.size(drawScope) >> 32)) / fY2);
                    if (iCeil >= 0) {
                        int i3 = 0;
                        while (true) {
                            // Squares whose row plus column is odd take the dark color, which
                            // gives the alternating pattern. Every square is shifted right and
                            // down by the inset.
                            long j2 = (i3 + i2) % 2 != 0 ? themeColors.checkerDark : themeColors.checkerLight;
                            float f4 = i2 * fY2 + fY;
                            DrawScopes.drawRect(drawScope, j2, ((long) Float.floatToRawIntBits(i3 * fY2 + fY) << 32) | (Float.floatToRawIntBits(f4) & 4294967295L), ((long) Float.floatToRawIntBits(fY2) << 32) | (Float.floatToRawIntBits(fY2) & 4294967295L), null, 0, 120);
                            if (i3 == iCeil) {
                                break;
                            }
                            i3++;
                        }
                    }
                    if (i2 == i) {
                        break;
                    }
                    i2++;
                }
            }
            DrawScope.drawOvalDefaults(drawScope, j, 0L, 0L, null, 0, 126);
        } catch (Throwable th) {
            JsonHelper.resetAndSet(drawContext, timestamp);
            throw th;
        }
        JsonHelper.resetAndSet(drawContext, timestamp);
        boolean z = this.selected;
        boolean z2 = this.focused;
        float strokeWidth = DrawScopes.toPx(drawScope, (z || z2) ? 2.0f : 1.0f);
        // The radius shrinks by half the stroke so the stroke's outer edge lands on the draw-area
        // edge: a 24px radius with a 2px stroke gives 23px.
        DrawScope.drawCircleDefaults(drawScope, ColorValue.withAlpha((z || z2) ? 1.0f : 0.25f, themeColors.text), f - strokeWidth / 2.0f, 0L, new Paint2(strokeWidth, 0.0f, 0, 0, null, 30), 108);
        return Unit.INSTANCE;
    }
}
