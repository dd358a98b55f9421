/*
 * Draws a text readout over composable content: a bold label in the top-left corner, an optional
 * rounded border around it, then the labels from "readout_layout_text" laid glyph by glyph along
 * an arc whose radius is $sweep. The native canvas is scaled by density, so every size is in
 * density-independent units. The font is shrunk in 0.25 steps until the labels fit the usable arc
 * length. Each digit and space advances by the widest digit's width. When in0.v matches the
 * readout value against "rgb", a colour swatch comes before each label.
 */
package unnamed;

import kotlin.jvm.internal.Ref;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;

import java.util.ArrayList;

import org.json.JSONObject;
import kotlin.jvm.functions.Function1;

public final class ReadoutDrawer implements Transformer {
    public final Paint $this_apply;
    public final long $color;
    public final JSONObject $readout;
    public final boolean $showBorder;
    public final float $sweep;

    public ReadoutDrawer(Paint paint, long l, JSONObject jSONObject, boolean bl, float f) {
        this.$this_apply = paint;
        this.$color = l;
        this.$readout = jSONObject;
        this.$showBorder = bl;
        this.$sweep = f;
    }

    @Override
    public final Object invoke(Object object) {
        try {
            androidx.compose.ui.graphics.drawscope.DrawScope $this$drawWithContent = (androidx.compose.ui.graphics.drawscope.DrawScope)object;
            $this$drawWithContent.getClass();
            Canvas canvas2 = DrawScopes.nativeCanvas($this$drawWithContent);
            canvas2.save();
            canvas2.scale($this$drawWithContent.getDensity(), $this$drawWithContent.getDensity());
            // The high 32 bits of the packed size hold the width as float bits; dividing by
            // density puts it in the scaled units.
            float radius = Float.intBitsToFloat((int)(DrawScopes.size($this$drawWithContent) >> 32)) / $this$drawWithContent.getDensity();
            Ref.FloatRef fontSize = new Ref.FloatRef();
            fontSize.element = ad1.f(radius * 2.0f * 0.044f, 9.0f, 12.0f);
            Typeface readoutFont = Typeface.create("sans-serif", 1);
            Paint readoutPaint = this.$this_apply;
            readoutPaint.setTypeface(readoutFont);
            readoutPaint.setTextSize(fontSize.element);
            readoutPaint.setColor(zd.e0(fn.b(0.9f, this.$color)));
            // A missing "readout_label" or "readout" key makes getString throw JSONException,
            // which leaves invoke unwrapped.
            canvas2.drawText(this.$readout.getString("readout_label"), 2.0f, fontSize.element + 1.0f, readoutPaint);
            if (this.$showBorder) {
                readoutPaint.setStyle(Paint.Style.STROKE);
                readoutPaint.setStrokeWidth(1.5f);
                // The border box runs from (1, 1) to the label width plus 6 across and the font
                // size plus 5 down, with 5-unit corner radii.
                canvas2.drawRoundRect(1.0f, 1.0f, readoutPaint.measureText(this.$readout.getString("readout_label")) + 6.0f, 5.0f + fontSize.element, 5.0f, 5.0f, readoutPaint);
                // The paint is shared, so the style must go back to FILL before the arc glyphs are
                // drawn.
                readoutPaint.setStyle(Paint.Style.FILL);
            }
            // Style 0 is Typeface.NORMAL; the corner label used style 1, BOLD.
            readoutPaint.setTypeface(Typeface.create("sans-serif", 0));
            boolean isRgb = in0.v(this.$readout.getString("readout"), "rgb");
            ArrayList readoutLabels = gf.c0(gf.l("readout_layout_text", this.$readout));
            ArrayList<String> labels = new ArrayList<>(an.X(readoutLabels));
            for (Object item : readoutLabels) {
                String string = ((String)item).toString();
                labels.add(string);
            }
            // Positions are later divided by $sweep to become angles, so $sweep acts as the radius
            // and π·sweep/2 is the length of a quarter turn, less 4 as margin; a sweep of 100
            // gives about 153.1.
            float trackPad = 3.1415927f * this.$sweep / 2.0f - 4.0f;
            float digitWidth;
            ArrayList<Float> labelWidths;
            float total;
            // Shrink the font until the labels fit along the arc or the minimum size is reached.
            while (true) {
                readoutPaint.setTextSize(fontSize.element);
                CharRangeIterator digits = (CharRangeIterator)new hl('0', '9').iterator();
                if (!digits.hasNext()) {
                    fb.r();
                    return null;
                }
                // This is the widest of '0' to '9' at the current size; digits and spaces all take
                // this width, so a value keeps its width as its digits change.
                digitWidth = readoutPaint.measureText(String.valueOf(digits.nextChar()));
                while (digits.hasNext()) {
                    digitWidth = Math.max(digitWidth, readoutPaint.measureText(String.valueOf(digits.nextChar())));
                }
                labelWidths = new ArrayList<>(an.X(labels));
                for (String label : labels) {
                    double labelWidth = 0.0;
                    for (int j = 0; j < label.length(); j++) {
                        char c = label.charAt(j);
                        // ':' comes right after '9', so this test matches exactly '0' to '9', plus
                        // the space.
                        labelWidth += (double)('0' <= c && c < ':' || c == ' ' ? digitWidth : readoutPaint.measureText(String.valueOf(c)));
                    }
                    float swatchWidth = 0.0f;
                    if (isRgb) {
                        // Room for the swatch: a side of 0.8 × font size plus a 2-unit space, the
                        // same advance used when drawing.
                        swatchWidth = fontSize.element * 0.8f + 2.0f;
                    }
                    labelWidths.add((float)labelWidth + swatchWidth);
                }
                total = 0.0f;
                for (Float width : labelWidths) {
                    total = width.floatValue() + total;
                }
                // Stops once the total width plus 6 fits, or once the size is 8 or less; from 12
                // that takes at most 16 steps, and at the limit the labels can still be wider than
                // the arc.
                if (total + 6.0f <= trackPad || fontSize.element <= 8.0f) break;
                fontSize.element = fontSize.element - 0.25f;
            }
            float paintHeight = fontSize.element * 0.8f;
            // The gap is half the spare length, at least 3 and at most 0.24 × sweep: trackPad 153,
            // total 100 and sweep 100 give min(24, max(3, 26.5)) = 24.
            float gap = Math.min(0.24f * this.$sweep, Math.max(3.0f, (trackPad - total) * 0.5f));
            // The start lies half of (total + two gaps) left of zero: a total of 100 and a gap of
            // 24 give -74.
            float cursor = -(gap * 2.0f + total) * 0.5f;
            int index = 0;
            for (String label : labels) {
                if (index < 0) {
                    xd.S();
                    throw null;
                }
                float itemWidth = labelWidths.get(index).floatValue();
                // Centre angle of this label: the midpoint of its slot along the arc, divided by
                // the radius, plus a fixed offset; the cursor then moves past the label and one
                // gap.
                float center = (itemWidth * 0.5f + cursor) / this.$sweep + -2.3561945f;
                cursor = itemWidth + gap + cursor;
                // x is measured from the label's centre and starts at its left edge.
                float x = -itemWidth * 0.5f;
                if (isRgb) {
                    ColorBarDrawer swatchPainter = new ColorBarDrawer(readoutPaint, index, canvas2, paintHeight, fontSize);
                    // The swatch is centred half a swatch in from the left edge, then x skips the
                    // swatch and its 2-unit space.
                    CanvasComposeUtils.drawRotated(canvas2, this.$color, this.$sweep, (paintHeight * 0.5f + x) / this.$sweep + center, swatchPainter);
                    x = paintHeight + 2.0f + x;
                }
                readoutPaint.setColor(zd.e0(fn.b(0.8f, this.$color)));
                int length = label.length();
                for (int j = 0; j < length; j++) {
                    char ch = label.charAt(j);
                    float charWidth = '0' <= ch && ch < ':' || ch == ' ' ? digitWidth : readoutPaint.measureText(String.valueOf(ch));
                    // Each glyph is rotated to the angle of its own centre, so the text follows
                    // the curve and not a straight chord.
                    CanvasComposeUtils.drawRotated(canvas2, this.$color, this.$sweep, (charWidth * 0.5f + x) / this.$sweep + center, new ReadoutGlyphPainter(canvas2, ch, readoutPaint));
                    x += charWidth;
                }
                ++index;
            }
            // Undoes the density scale from the save at the start.
            canvas2.restore();
            DrawScopes.drawNativeCanvas($this$drawWithContent, canvas2);
            return rb2.a;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions such as JSONException without wrapping them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T)thrown;
    }
}
