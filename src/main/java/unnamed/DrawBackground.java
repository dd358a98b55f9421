/*
 * Draw callback that paints one of three backgrounds into the DrawScope it receives, chosen by
 * mode and colored from ThemeColors, and always returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final class DrawBackground implements Transformer {
    public final byte mode;
    public final ThemeColors colors;

    public DrawBackground(ThemeColors colors, byte mode) {
        this.mode = mode;
        this.colors = colors;
    }

    @Override
    public final Object invoke(Object o) {
        ThemeColors colors = this.colors;
        Unit result = Unit.INSTANCE;
        byte mode = this.mode;
        if (mode != 0) {
            if (mode != 1) {
                androidx.compose.ui.graphics.drawscope.DrawScope scope = (androidx.compose.ui.graphics.drawscope.DrawScope) o;
                // Any mode other than 0 or 1 fills an oval with stripFill.
                DrawScope.drawOvalDefaults(scope, colors.stripFill, 0L, 0L, null, 1, 62);
            } else {
                DrawScope scope = (DrawScope) o;
                // The radius is half the smaller side minus 2 converted to pixels, so a 48 by 40
                // size at density 1 gives a ring of radius 18; the stroke width of 1.5 is
                // converted the same way.
                DrawScope.drawCircleDefaults(scope, colors.accent,
                        SizeUtils.minDimension(scope.getSize()) / 2.0F - scope.toPx(2.0F), 0L,
                        new Paint2(scope.toPx(1.5F), 0.0F, 0, 0, null, 30), 108);
            }
        } else {
            DrawScope scope = (DrawScope) o;
            // Mode 0 fills an oval with the text color at 16 percent alpha.
            DrawScope.drawOvalDefaults(scope, ColorValue.copyWithAlpha(0.16F, colors.text), 0L, 0L, null, 0, 126);
        }
        return result;
    }
}
