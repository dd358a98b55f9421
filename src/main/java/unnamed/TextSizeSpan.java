/*
 * A ReplacementSpan that draws a single glyph, two chars taken from the glyph repository, in the
 * repository's typeface. The glyph's stored width is scaled so its stored height matches the
 * paint's line height. getSize computes that scale and caches the width, and draw uses the cached
 * width for the background rectangle. getSize therefore has to run before draw for the background
 * to have the right extent.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.MetricAffectingSpan;
import android.text.style.ReplacementSpan;

public final class TextSizeSpan extends ReplacementSpan {
    public final SpanData spanData;
    /**
     * Reused on every getSize call to avoid allocating font metrics each time.
     */
    public final Paint.FontMetricsInt metrics = new Paint.FontMetricsInt();
    /**
     * -1 until getSize has measured the span.
     */
    public short measuredWidth = -1;
    public TextPaint cachedPaint;
    public float scaleFactor = 1.0f;

    public TextSizeSpan(SpanData spanData) {
        this.spanData = spanData;
    }

    @Override
    public final void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        TextPaint textPaint = null;
        if (text instanceof Spanned) {
            CharacterStyle[] metricAffectingSpans = ((Spanned) text).getSpans(start, end, CharacterStyle.class);
            // When no other character style covers the range, the given paint is used as is.
            // Otherwise a cached TextPaint copy receives the draw-state updates of the
            // non-metric-affecting styles, such as color, so the glyph matches the surrounding
            // styled text.
            if (metricAffectingSpans.length == 0 || (metricAffectingSpans.length == 1 && metricAffectingSpans[0] == this)) {
                if (paint instanceof TextPaint) textPaint = (TextPaint) paint;
            } else {
                if (cachedPaint == null) cachedPaint = new TextPaint();
                TextPaint tempPaint = cachedPaint;
                tempPaint.set(paint);
                for (CharacterStyle metricAffectingSpan : metricAffectingSpans) {
                    if (!(metricAffectingSpan instanceof MetricAffectingSpan)) {
                        metricAffectingSpan.updateDrawState(tempPaint);
                    }
                }
                textPaint = tempPaint;
            }
        } else if (paint instanceof TextPaint) {
            textPaint = (TextPaint) paint;
        }
        // A non-zero bgColor is painted as a filled rectangle across the measured width. The
        // paint's color and style are restored afterwards because the paint may be shared with the
        // text that follows.
        if (textPaint != null && textPaint.bgColor != 0) {
            float right = x + measuredWidth;
            int c = textPaint.getColor();
            Paint.Style s = textPaint.getStyle();
            textPaint.setColor(textPaint.bgColor);
            textPaint.setStyle(Paint.Style.FILL);
            canvas.drawRect(x, top, right, bottom, textPaint);
            textPaint.setStyle(s);
            textPaint.setColor(c);
        }
        TextBreaker.getInstance();
        Paint drawPaint = textPaint == null ? paint : textPaint;
        GlyphRepository repo = spanData.repo;
        Typeface glyphTypeface = (Typeface) repo.typeface;
        Typeface previousTypeface = drawPaint.getTypeface();
        // The typeface is swapped only for this draw call and then restored, leaving the caller's
        // paint unchanged.
        drawPaint.setTypeface(glyphTypeface);
        // Draws two chars starting at position * 2. For example, position 5 draws chars 10 and 11.
        canvas.drawText((char[]) repo.glyphChars, spanData.position << 1, 2, x, y, drawPaint);
        drawPaint.setTypeface(previousTypeface);
    }

    @Override
    public final int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        Paint.FontMetricsInt metrics = this.metrics;
        paint.getFontMetricsInt(metrics);
        // Line height is |descent - ascent|. For example, ascent -40 and descent 10 give 50.
        float tGlyphHeight = Math.abs(metrics.descent - metrics.ascent) * 1.0f;
        MetadataTable heightTable = spanData.getMetadata();
        int heightOffset = heightTable.fieldOffset(14);
        short zero = 0;
        // Scale the stored glyph height to the font's line height
        scaleFactor = tGlyphHeight / (heightOffset != 0 ? heightTable.buffer.getShort(heightOffset + heightTable.tablePos) : (short) 0);
        MetadataTable heightTableAgain = spanData.getMetadata();
        int heightOffsetAgain = heightTableAgain.fieldOffset(14);
        if (heightOffsetAgain != 0) {
            heightTableAgain.buffer.getShort(heightOffsetAgain + heightTableAgain.tablePos);
        }
        MetadataTable widthTable = spanData.getMetadata();
        int widthOffset = widthTable.fieldOffset(12);
        // The stored width is scaled and truncated to a short, and the result is also returned as
        // the span's width. For example, a stored width of 120 at scale 0.5 gives 60.
        short width = measuredWidth = (short) (int) ((widthOffset != 0 ? widthTable.buffer.getShort(widthOffset + widthTable.tablePos) : zero) * scaleFactor);
        // Copies the paint's own metrics into fm, so the span leaves the line's height as the font
        // sets it.
        if (fm != null) {
            fm.ascent = metrics.ascent;
            fm.descent = metrics.descent;
            fm.top = metrics.top;
            fm.bottom = metrics.bottom;
        }
        return width;
    }

    /** Modifier.testTag(tag), as the drawing selector tags its row. */
    public static androidx.compose.ui.Modifier withTag(androidx.compose.ui.Modifier modifier, String tag) {
        return ContextUtils.testTag(modifier, tag);
    }
}
