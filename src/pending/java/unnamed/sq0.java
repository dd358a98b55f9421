/*
 * Adds a zero-width leading margin whose draw hook only acts on the last line of the layout, and
 * only when that line is ellipsized. It then shifts the canvas to the right by the sum of the two
 * offsets from xe.R and xe.S, leaving the canvas untouched when that sum is zero.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.style.LeadingMarginSpan;

public final class sq0 implements LeadingMarginSpan {
    @Override
    public final void drawLeadingMargin(Canvas c, Paint p, int x, int dir, int top, int baseline, int bottom, CharSequence text, int start, int end, boolean first, Layout layout) {
        // A null layout or paint makes the hook draw nothing and leaves the canvas unchanged.
        if (layout != null && p != null) {
            int lineNum = layout.getLineForOffset(start);
            if (lineNum == layout.getLineCount() - 1) {
                ThreadLocal threadLocal = si2.a;
                int ellipsisCount = layout.getEllipsisCount(lineNum);
                if (ellipsisCount > 0) {
                    float leftPadding = xe.R(layout, lineNum, p);
                    float lineMarginRight = xe.S(layout, lineNum, p) + leftPadding;
                    if (lineMarginRight == 0.0f) {
                        return;
                    }
                    // The translation stays on the canvas after this call, so any later drawing on
                    // that canvas is offset by the same amount.
                    c.translate(lineMarginRight, 0.0f);
                }
            }
        }
    }

    @Override
    public final int getLeadingMargin(boolean first) {
        return 0;
    }
}
