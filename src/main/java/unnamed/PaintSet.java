/*
 * Holds the fill and stroke paint state for drawing shapes, together with paint servers, enable
 * flags, a hidden flag and a style object. The no-argument constructor makes new FILL and STROKE
 * paints with matching flags, hinting off and the default typeface. The copy constructor
 * duplicates both paints with Paint's copy constructor. It builds new paint-server objects from
 * the source's ones when they are present, and clones the style.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.Log;

public final class PaintSet {
    public e11 fillPaintServer;
    public e11 strokePaintServer;
    public final Paint fillPaint;
    public final Paint strokePaint;
    public boolean hidden;
    public boolean fillEnabled;
    public boolean strokeEnabled;
    public ShapeStyle styleStack;

    public PaintSet() {
        fillPaint = new Paint();
        fillPaint.setFlags(193);
        fillPaint.setHinting(0);
        fillPaint.setStyle(Paint.Style.FILL);
        Typeface typeface = Typeface.DEFAULT;
        fillPaint.setTypeface(typeface);
        strokePaint = new Paint();
        strokePaint.setFlags(193);
        strokePaint.setHinting(0);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setTypeface(typeface);
        styleStack = ShapeStyle.defaults();
    }

    public PaintSet(PaintSet paintSet) {
        fillEnabled = paintSet.fillEnabled;
        strokeEnabled = paintSet.strokeEnabled;
        fillPaint = new Paint(paintSet.fillPaint);
        strokePaint = new Paint(paintSet.strokePaint);
        e11 mutableRect = paintSet.fillPaintServer;
        // A null paint server in the source stays null in the copy.
        if (mutableRect != null) {
            fillPaintServer = new e11(mutableRect);
        }
        e11 mutableRect2 = paintSet.strokePaintServer;
        if (mutableRect2 != null) {
            strokePaintServer = new e11(mutableRect2);
        }
        hidden = paintSet.hidden;
        try {
            styleStack = (ShapeStyle) paintSet.styleStack.clone();
        } catch (CloneNotSupportedException e) {
            Log.e("SVGAndroidRenderer", "Unexpected clone error", e);
            styleStack = ShapeStyle.defaults();
        }
    }
}
