package unnamed;

import android.graphics.MaskFilter;

/**
 * The paint of a drop shadow: anti-aliased, blurred by the mask filter (none when null). Bit 8 of
 * defaults leaves the style at its default, fill; without it the paint strokes (the spread pass,
 * whose stroke width the caller sets next).
 */
public final class ShadowPaints {
    private ShadowPaints() {
    }

    public static void configure(PaintHolder paint, MaskFilter maskFilter, int defaults) {
        paint.paint.setAntiAlias(true);
        paint.paint.setMaskFilter(maskFilter);
        paint.setStyle((defaults & 8) != 0 ? 0 : 1);
    }
}
