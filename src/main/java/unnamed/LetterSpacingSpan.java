/*
 * Text span that turns a fixed spacing into letter spacing relative to the scaled text size,
 * applied alike for measuring and drawing.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class LetterSpacingSpan extends MetricAffectingSpan {
    public final float spacing;

    public LetterSpacingSpan(float spacing) {
        this.spacing = spacing;
    }

    @Override
    public final void updateDrawState(TextPaint paint) {
        float fontSize = paint.getTextSize();
        float scaleX = paint.getTextScaleX();
        float scaledSize = fontSize * scaleX;
        if (scaledSize != 0.0f) {
            // Example: spacing 2, size 20 and scaleX 1 give 0.1; a zero scaled size leaves the
            // paint untouched.
            float letterSpacing = this.spacing / scaledSize;
            paint.setLetterSpacing(letterSpacing);
        }
    }

    @Override
    public final void updateMeasureState(TextPaint paint) {
        updateDrawState(paint);
    }
}
