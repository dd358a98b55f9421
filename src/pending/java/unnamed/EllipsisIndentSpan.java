/*
 * A LeadingMarginSpan that reserves no margin. When drawing the last line of an ellipsized layout,
 * it translates the canvas horizontally by BuildersKt.lineStartOffset plus
 * BuildersKt.ellipsisOffset for that line.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.style.LeadingMarginSpan;

public final class EllipsisIndentSpan implements LeadingMarginSpan {
    @Override
    public final void drawLeadingMargin(
            Canvas canvas,
            Paint paint,
            int i,
            int i2,
            int i3,
            int i4,
            int i5,
            CharSequence charSequence,
            int i6,
            int i7,
            boolean z,
            Layout layout) {
        // When the layout or the paint is null, the method returns with the canvas left
        // untranslated.
        if (layout != null) {
            if (paint != null) {
                // i6 is the start offset of the line being drawn. Only the layout's final line is
                // handled.
                int lineForOffset = layout.getLineForOffset(i6);
                if (lineForOffset == layout.getLineCount() - 1) {
                    ThreadLocal threadLocal = TextBinder2.threadLocal;
                    if (layout.getEllipsisCount(lineForOffset) > 0) {
                        float maybe = BuildersKt.lineStartOffset(layout, lineForOffset, paint);
                        float offset = BuildersKt.ellipsisOffset(layout, lineForOffset, paint) + maybe;
                        // A zero total offset skips the translate call.
                        if (offset != 0.0f) {
                            canvas.translate(offset, 0.0f);
                        }
                    }
                }
            }
        }
    }

    @Override
    public final int getLeadingMargin(boolean z) {
        // The margin width is always zero, so the span only moves the canvas and never indents the
        // text.
        return 0;
    }
}
