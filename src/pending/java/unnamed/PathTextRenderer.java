/*
 * Draws each label along a path, filling and then stroking according to the owner's paint set.
 * After each label, the pen moves along the path by the label's width as measured with the fill
 * paint.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Path;

public final class PathTextRenderer extends CanvasTextWriter {
    public final PaintOwner owner;
    public final Path path;

    public PathTextRenderer(PaintOwner paintOwner, Path path, float f) {
        super(paintOwner, f, 0.0f);
        this.owner = paintOwner;
        this.path = path;
    }

    @Override
    public final void onLabelChanged(String col) {
        PaintOwner paintOwner = this.owner;
        // When shouldDraw is false nothing is drawn, but the pen still advances below.
        if (paintOwner.shouldDraw()) {
            PaintSet paintSet = (PaintSet) paintOwner.paintSet;
            boolean z = paintSet.fillEnabled;
            Path path = this.path;
            if (z) {
                ((Canvas) paintOwner.canvas).drawTextOnPath(col, path, this.penX, penY, paintSet.fillPaint);
            }
            PaintSet paintSet2 = (PaintSet) paintOwner.paintSet;
            if (paintSet2.strokeEnabled) {
                ((Canvas) paintOwner.canvas).drawTextOnPath(col, path, this.penX, penY, paintSet2.strokePaint);
            }
        }
        // Always advancing keeps later labels at their correct place along the path, even when
        // drawing is skipped.
        float f5 = this.penX;
        this.penX = ((PaintSet) paintOwner.paintSet).fillPaint.measureText(col) + f5;
    }
}
