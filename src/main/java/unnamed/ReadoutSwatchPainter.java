package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;

/**
 * Draws, where the canvas has been turned to (ReadoutDrawer, by CanvasComposeUtils.drawRotated), the
 * swatch before an RGB readout's label (kind 0): a square of the given size, centred on the origin and
 * standing on the baseline, in the channel's colour (index 0 red, 1 green, 2 blue), rounded by a fifth
 * of the font size.
 */
public final class ReadoutSwatchPainter implements Function0 {
    private static final int[] CHANNEL_COLORS = {0xFFFF0000, 0xFF00FF00, 0xFF0000FF};

    public final Paint paint;
    public final int index;
    public final Canvas canvas;
    public final float size;
    public final Ref.FloatRef fontSize;
    public final byte kind;

    public ReadoutSwatchPainter(Paint paint, int index, Canvas canvas, float size, Ref.FloatRef fontSize, byte kind) {
        this.paint = paint;
        this.index = index;
        this.canvas = canvas;
        this.size = size;
        this.fontSize = fontSize;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        float half = this.size * 0.5f;
        float corner = this.fontSize.element * 0.2f;
        this.paint.setColor(CHANNEL_COLORS[Math.floorMod(this.index, CHANNEL_COLORS.length)]);
        this.canvas.drawRoundRect(-half, -this.size, half, 0.0f, corner, corner, this.paint);
        return kotlin.Unit.INSTANCE;
    }
}
