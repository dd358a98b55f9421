/*
 * Writes text runs onto a Canvas held in canvasState and advances a pen position after each run.
 */
package unnamed;

import android.graphics.Canvas;

public class CanvasTextWriter extends EditorUtils {

    public final kq1 canvasState;
    public float penX;
    public float penY;

    public CanvasTextWriter(kq1 canvasState, float penX, float penY) {
        super((byte) 6);
        this.canvasState = canvasState;
        this.penX = penX;
        this.penY = penY;
    }

    @Override
    public void onLabelChanged(String s) {
        kq1 canvasState = this.canvasState;
        Canvas canvas = (Canvas) canvasState.b_2;
        // Drawing happens only when canvasState.W() is true, with fill and stroke each gated by
        // their own PaintSet flag.
        if (canvasState.W()) {
            PaintSet paints = (PaintSet) canvasState.d;
            if (paints.fillEnabled) {
                canvas.drawText(s, this.penX, penY, paints.fillPaint);
            }
            PaintSet paints1 = (PaintSet) canvasState.d;
            if (paints1.strokeEnabled) {
                canvas.drawText(s, this.penX, penY, paints1.strokePaint);
            }
        }
        // The pen advances by the fill paint's measured width even when nothing was drawn: penX 10
        // and width 25 give 35.
        float x = this.penX;
        this.penX = ((PaintSet) canvasState.d).fillPaint.measureText(s) + x;
    }
}
