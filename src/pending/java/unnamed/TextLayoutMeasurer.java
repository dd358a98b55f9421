/*
 * Measures the single-line width of text for a given paint and direction code. After the first
 * computation it caches the boring-layout metrics, a copy of the text without spans that do not
 * affect metrics, and the final width. getWidth tries the boring metrics first, falls back to
 * Layout.getDesiredWidth over the display text, and adds half a pixel when spacing spans or letter
 * spacing are present.
 */
package unnamed;

import android.os.Build;
import android.text.BoringLayout;
import android.text.Layout;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.MetricAffectingSpan;

public final class TextLayoutMeasurer {

    public final byte direction;
    public final CharSequence text;
    public final TextPaint paint;
    public float cachedWidth;
    public BoringLayout.Metrics metrics;
    public boolean metricsComputed;
    public float cachedLetterWidth;
    public CharSequence displayText;

    public TextLayoutMeasurer(CharSequence charSequence, TextPaint textPaint, int i) {
        this.text = charSequence;
        this.paint = textPaint;
        this.direction = (byte) i;
        // NaN marks the two float caches as not yet computed; once computed, any width, including
        // 0, stays cached.
        this.cachedWidth = Float.NaN;
        this.cachedLetterWidth = Float.NaN;
    }

    public BoringLayout.Metrics getMetrics() {
        // A separate flag is needed because null is a valid result: metrics stay null for text
        // that is not boring, and the flag stops them being recomputed.
        if (!this.metricsComputed) {
            TextDirectionHeuristic heuristicFor = TextDirections.heuristicFor(this.direction);
            // On API 33 and above the compat helper gets the direction heuristic. Below that, text
            // the heuristic finds RTL gets null metrics, and other text goes to isBoring with no
            // metrics object to reuse.
            this.metrics = (Build.VERSION.SDK_INT >= 33 ? BoringLayoutCompat.create(this.text, this.paint, heuristicFor) : !heuristicFor.isRtl(this.text, 0, this.text.length()) ? BoringLayout.isBoring(this.text, this.paint, null) : null);
            this.metricsComputed = true;
        }
        return this.metrics;
    }

    public CharSequence getDisplayText() {
        CharacterStyle[] characterStyleArr;
        CharSequence charSequence = this.displayText;
        if (charSequence != null) {
            charSequence.getClass();
            return charSequence;
        }
        CharSequence charSequence2 = this.text;
        // Drop spans that do not affect metrics before measuring.
        if ((charSequence2 instanceof Spanned) && StateFactory.hasSpan((Spanned) charSequence2, CharacterStyle.class) && (characterStyleArr = (CharacterStyle[]) ((Spanned) charSequence2).getSpans(0, charSequence2.length(), CharacterStyle.class)) != null && characterStyleArr.length != 0) {
            SpannableString spannableString = null;
            // The copy is made only when the first span to remove is found, so text whose spans
            // all affect metrics is used as is.
            for (CharacterStyle characterStyle : characterStyleArr) {
                if (!(characterStyle instanceof MetricAffectingSpan)) {
                    if (spannableString == null) {
                        spannableString = new SpannableString(charSequence2);
                    }
                    spannableString.removeSpan(characterStyle);
                }
            }
            if (spannableString != null) {
                charSequence2 = spannableString;
            }
        }
        this.displayText = charSequence2;
        return charSequence2;
    }

    public float getWidth() {
        float desiredWidth;
        if (!Float.isNaN(this.cachedWidth)) {
            return this.cachedWidth;
        }
        BoringLayout.Metrics metrics = getMetrics();
        if (metrics != null) {
            desiredWidth = metrics.width;
        } else {
            // -1 marks the absence of boring metrics so the fallback below measures instead.
            desiredWidth = -1;
        }
        if (desiredWidth < 0.0f) {
            CharSequence displayText = getDisplayText();
            // Rounded up to a whole pixel, so 10.2 becomes 11.
            desiredWidth = (float) Math.ceil(Layout.getDesiredWidth(displayText, 0, displayText.length(), this.paint));
        }
        // A zero width gets no padding.
        if (desiredWidth != 0.0f) {
            CharSequence charSequence = this.text;
            if ((charSequence instanceof Spanned) && (StateFactory.hasSpan((Spanned) charSequence, SpacingSpan.class) || StateFactory.hasSpan((Spanned) charSequence, RelativeSpacingSpan.class))) {
                desiredWidth += 0.5f;
            } else if (this.paint.getLetterSpacing() != 0.0f) {
                desiredWidth += 0.5f;
            }
        }
        this.cachedWidth = desiredWidth;
        return desiredWidth;
    }
}
