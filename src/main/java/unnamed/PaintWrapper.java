package unnamed;

import android.graphics.Paint;

/**
 * An android.graphics.Paint held for drawing: AndroidCanvasWrapper hands its paint to the Canvas.
 */
public class PaintWrapper {
    public final Paint paint;

    public PaintWrapper() {
        this(new Paint(Paint.ANTI_ALIAS_FLAG));
    }

    public PaintWrapper(Paint paint) {
        this.paint = paint;
    }
}
