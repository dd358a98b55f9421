package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

import kotlin.jvm.functions.Function0;

/**
 * Draws one character of the colour readout where the canvas has been turned to (ReadoutDrawer, by
 * CanvasComposeUtils.drawRotated): centred on the origin, on the baseline.
 */
public final class ReadoutGlyphPainter implements Function0 {
    public final Canvas canvas;
    public final char glyph;
    public final Paint paint;

    public ReadoutGlyphPainter(Canvas canvas, char glyph, Paint paint) {
        this.canvas = canvas;
        this.glyph = glyph;
        this.paint = paint;
    }

    @Override
    public final Object invoke() {
        String text = String.valueOf(this.glyph);
        this.canvas.drawText(text, -this.paint.measureText(text) * 0.5f, 0.0f, this.paint);
        return kotlin.Unit.INSTANCE;
    }
}
