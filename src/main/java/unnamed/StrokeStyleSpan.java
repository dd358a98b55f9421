/*
 * Applies a PaintStyle to text as a span. UnitHolder.INSTANCE makes glyphs filled. A Paint2 makes
 * them stroked, using its width, miter, join, cap and optional dash effect.
 */
package unnamed;

import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

public final class StrokeStyleSpan extends CharacterStyle implements UpdateAppearance {
    public final PaintStyle style;

    public StrokeStyleSpan(PaintStyle style) {
        this.style = style;
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        if (textPaint != null) {
            PaintStyle paintStyle = this.style;
            if (Objects2.equals(paintStyle, UnitHolder.INSTANCE)) {
                textPaint.setStyle(Paint.Style.FILL);
                return;
            }
            if (paintStyle instanceof Paint2) {
                textPaint.setStyle(Paint.Style.STROKE);
                Paint2 paint2 = (Paint2) paintStyle;
                textPaint.setStrokeWidth(paint2.width);
                textPaint.setStrokeMiter(paint2.miter);
                int i = paint2.join;
                // Join codes 0, 1 and 2 map to MITER, ROUND and BEVEL; any other code, such as 7,
                // falls back to MITER.
                textPaint.setStrokeJoin(i == 0 ? Paint.Join.MITER : i == 1 ? Paint.Join.ROUND : i == 2 ? Paint.Join.BEVEL : Paint.Join.MITER);
                int i2 = paint2.cap;
                // Cap codes 0, 1 and 2 map to BUTT, ROUND and SQUARE; any other code falls back to
                // BUTT.
                textPaint.setStrokeCap(i2 == 0 ? Paint.Cap.BUTT : i2 == 1 ? Paint.Cap.ROUND : i2 == 2 ? Paint.Cap.SQUARE : Paint.Cap.BUTT);
                TaggedValue taggedValue = paint2.dashes;
                // When dashes is null this stays null, and setPathEffect(null) removes any effect
                // already set on the paint.
                DashPathEffect pathEffect = null;
                if (taggedValue != null) {
                    Checks.require(taggedValue.kind, 4);
                    pathEffect = (DashPathEffect) taggedValue.value;
                }
                textPaint.setPathEffect(pathEffect);
                return;
            }
            // Other styles, and a null textPaint, leave the paint unchanged.
            Logger.logUnknown();
        }
    }
}
