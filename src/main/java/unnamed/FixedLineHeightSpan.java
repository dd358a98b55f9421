/*
 * Forces every line it covers to a fixed pixel height by rewriting the font metrics' ascent and
 * descent.
 */
package unnamed;

import android.graphics.Paint;
import android.text.style.LineHeightSpan;

public final class FixedLineHeightSpan implements LineHeightSpan {
    public final float lineHeight;

    public FixedLineHeightSpan(float lineHeight) {
        this.lineHeight = lineHeight;
    }

    @Override
    public final void chooseHeight(CharSequence text, int start, int end, int spanstartv, int lineHeight, Paint.FontMetricsInt fm) {
        int naturalHeight = fm.descent - fm.ascent;
        // A zero or negative natural height leaves the metrics untouched and avoids dividing by
        // zero below.
        if (naturalHeight <= 0) return;
        // Worked case: ascent -20 and descent 5 (natural height 25) with lineHeight 30.2 give
        // target 31, ratio 1.24, descent ceil(6.2) = 7 and ascent 7 - 31 = -24, which is exactly
        // 31 tall.
        int targetHeight = (int) (float) Math.ceil(this.lineHeight);
        float adjustedHeight = targetHeight * 1.0F / naturalHeight;
        fm.descent = (int) Math.ceil((double) fm.descent * adjustedHeight);
        fm.ascent = fm.descent - targetHeight;
    }
}
