/*
 * Draws a bordered circle inside a temporarily inset draw area. transform reads the scope's size
 * and insets the draw context by amounts derived from insetWidth and a fixed 4-dp border. It then
 * draws, dimming the foreground when disabled, and reverses the same inset.
 */
package unnamed;

public final class BorderPainter implements Transformer {
    public final float insetWidth;
    public final long backgroundColor;
    public final long foregroundColor;
    public final boolean enabled;
    public final float fraction;

    public BorderPainter(float insetWidth, long backgroundColor, long foregroundColor, boolean enabled, float fraction) {
        this.insetWidth = insetWidth;
        this.backgroundColor = backgroundColor;
        this.foregroundColor = foregroundColor;
        this.enabled = enabled;
        this.fraction = fraction;
    }

    @Override
    public final Object transform(Object obj) {
        long j = this.backgroundColor;
        long j2 = this.foregroundColor;
        float f = this.fraction;
        DrawScope drawScope = (DrawScope) obj;
        int borderWidth = drawScope.roundToPx(4.0f);
        int innerCircleSize = drawScope.roundToPx(this.insetWidth);
        // Integer division centres a 4-dp strip vertically. At density 1 and height 48, the offset
        // is (48 - 4) / 2 = 22 and bottom is 48 - 22 - 4 = 22.
        float innerCircleOffset = (ScopeUtils.roundToInt(Float.intBitsToFloat((int) (drawScope.getSize() & 4294967295L))) - borderWidth) / 2;
        int halfSize = innerCircleSize / 2;
        float left = halfSize;
        // left and right split innerCircleSize, with right taking the extra pixel when the size is
        // odd: 9 gives 4 and 5.
        float right = innerCircleSize - halfSize;
        float bottom = Float.intBitsToFloat((int) (drawScope.getSize() & 4294967295L)) - innerCircleOffset - borderWidth;
        ((TaggedValue) drawScope.getDrawContext().transform).setSize(left, innerCircleOffset, right, bottom);
        // A disabled painter draws the foreground at 40% alpha. The last argument scales fraction
        // by the full width.
        float alpha = this.enabled ? 1.0f : 0.4f;
        // The finally block applies the same four values negated, so the context is restored even
        // if drawing throws.
        try {
            PanelComposables.drawBorderedCircle(drawScope, j, ColorValue.applyAlpha(alpha, j2), f * Float.intBitsToFloat((int) (drawScope.getSize() >> 32)));
        } finally {
            // undo the inset applied above
            ((TaggedValue) drawScope.getDrawContext().transform).setSize(-left, -innerCircleOffset, -right, -bottom);
        }
        return UnitValue.INSTANCE;
    }
}
