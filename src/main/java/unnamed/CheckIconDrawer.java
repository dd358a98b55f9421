/*
 * Draws a battery glyph in units of one fourteenth of the canvas height. It draws a rounded bar in
 * the tint, then a fill in fillColor clipped to the level percent, then either a charging bolt or
 * a small terminal nub. Sizes and offsets are longs that pack width or x into the high 32 bits and
 * height or y into the low 32 bits.
 */
package unnamed;

import kotlin.Unit;

public final class CheckIconDrawer implements Transformer {
    public final long $disabledTint;
    public final long $fillColor;
    public final DeviceBattery $icon;
    public final boolean $isActive;
    public final long $tint;

    public CheckIconDrawer(long tint, DeviceBattery style, boolean selected, long disabledTint, long fillColor) {
        this.$tint = tint;
        this.$icon = style;
        this.$isActive = selected;
        this.$disabledTint = disabledTint;
        this.$fillColor = fillColor;
    }

    @Override
    public final Object transform(Object obj) {
        long fillColor = this.$fillColor;
        DrawScope Canvas = (DrawScope) obj;
        // One unit is a fourteenth of the canvas height.
        float unit = Float.intBitsToFloat((int) (Canvas.getSize() & 4294967295L)) / 14.0f;
        float height = Float.intBitsToFloat((int) (Canvas.getSize() & 4294967295L));
        // The bar is 22 units wide and takes the full height, so a canvas 28 px tall gives a unit
        // of 2 and a bar of 44 by 28.
        long barSize = ((long) Float.floatToRawIntBits(22.0f * unit) << 32) | (Float.floatToRawIntBits(height) & 4294967295L);
        float f = 4.0f * unit;
        long cornerRadius = ((long) Float.floatToRawIntBits(f) << 32) | (Float.floatToRawIntBits(f) & 4294967295L);
        DrawScope.drawRect$default(Canvas, this.$tint, 0L, barSize, cornerRadius, null, 242);
        // The fill width is the bar width scaled by the percent: 50 percent of a 44 px bar clips
        // at 22 px.
        float clipWidth = (Float.intBitsToFloat((int) (barSize >> 32)) * this.$icon.percent) / 100.0f;
        float clipHeight = Float.intBitsToFloat((int) (Canvas.getSize() & 4294967295L));
        NodeApplier drawContext = Canvas.getDrawContext();
        long savedSize = drawContext.getSize();
        // The canvas is saved before the clip and restored in finally, so the clip cannot cut the
        // bolt or nub drawn afterwards, even if drawing throws.
        drawContext.getCanvas().save();
        try {
            ((TaggedValue) drawContext.state).clipRect(0.0f, 0.0f, clipWidth, clipHeight, 1);
            DrawScope.drawRect$default(Canvas, fillColor, 0L, barSize, ((long) Float.floatToRawIntBits(f) << 32) | (Float.floatToRawIntBits(f) & 4294967295L), null, 242);
        } finally {
            CanvasHelpers2.resetAndSet(drawContext, savedSize);
        }
        long color = this.$tint;
        if (this.$icon.charging) {
            PathHolder bolt = PathUtils.newPathWrapper();
            bolt.moveTo(23.0f * unit, 2.0f * unit);
            bolt.lineTo(18.5f * unit, 8.0f * unit);
            bolt.lineTo(21.2f * unit, 8.0f * unit);
            bolt.lineTo(20.0f * unit, 12.0f * unit);
            bolt.lineTo(25.0f * unit, 5.9f * unit);
            bolt.lineTo(22.7f * unit, 5.9f * unit);
            bolt.lineTo(24.1f * unit, 2.0f * unit);
            bolt.close();
            // When active, the bolt outline and body use fixed colors; otherwise the outline uses
            // the tint and the body uses disabledTint.
            if (this.$isActive) {
                color = BuildersKt.color(4280295974L);
            }
            // The same path is drawn twice: first with a Paint2 built from 1.75 units in the
            // outline color, then with no style object in the body color.
            DrawScope.drawPath$default(Canvas, bolt, color, new Paint2(unit * 1.75f, 0.0f, 0, 0, null, 30), 0, 52);
            DrawScope.drawPath$default(Canvas, bolt, this.$isActive ? BuildersKt.color(4293257195L) : this.$disabledTint, null, 0, 60);
        } else {
            // Without charging, a nub of 2 by 6 units with one-unit corners sits at x 23 units and
            // 4 units down, which is one unit right of the bar's 22-unit edge.
            DrawScope.drawRect$default(Canvas, color,
                    ((long) Float.floatToRawIntBits(23.0f * unit) << 32) | (Float.floatToRawIntBits(f) & 4294967295L),
                    ((long) Float.floatToRawIntBits(2.0f * unit) << 32) | (Float.floatToRawIntBits(6.0f * unit) & 4294967295L),
                    ((long) Float.floatToRawIntBits(unit) << 32) | (Float.floatToRawIntBits(unit) & 4294967295L), null, 240);
        }
        return Unit.INSTANCE;
    }
}
