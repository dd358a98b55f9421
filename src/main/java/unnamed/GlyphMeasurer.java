package unnamed;

import android.text.TextPaint;

/**
 * Asks the platform font whether it can draw an emoji itself (the emoji processor's glyph check):
 * its paint is measured with hasGlyph on the emoji's chars, gathered in the calling thread's
 * builder.
 */
public final class GlyphMeasurer {
    /** One reusable builder per thread for the chars of the emoji being checked. */
    public static final ThreadLocal builders = new ThreadLocal();

    public final TextPaint paint;

    public GlyphMeasurer() {
        TextPaint textPaint = new TextPaint();
        textPaint.setTextSize(10.0f);
        this.paint = textPaint;
    }
}
