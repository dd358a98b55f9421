/*
 * Span that changes how its text run is measured and drawn. When variant is 0 it applies value to
 * the paint as a font-feature-settings string; otherwise it applies value as the paint's Typeface.
 * The measure and draw callbacks make the same change, so layout and rendering use the same font.
 */
package unnamed;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class FontSpan extends MetricAffectingSpan {
    /**
     * Variant 0 requires value to be a String and any other variant requires a Typeface; a
     * mismatched pair throws ClassCastException when the span is applied.
     */
    public final byte variant;
    public final Object value;

    public FontSpan(Object value, byte variant) {
        super();
        this.variant = variant;
        this.value = value;
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        byte variant = this.variant;
        switch (variant) {
            case 0:
                textPaint.setFontFeatureSettings((String) this.value);
                break;
            default:
                textPaint.setTypeface((Typeface) this.value);
                break;
        }
    }

    @Override
    public final void updateMeasureState(TextPaint textPaint) {
        byte variant = this.variant;
        switch (variant) {
            case 0:
                textPaint.setFontFeatureSettings((String) this.value);
                break;
            default:
                textPaint.setTypeface((Typeface) this.value);
                break;
        }
    }
}
