/*
 * Builds a shape outline: the full size rectangle with a circle cut out, centred on its corner at
 * (width, height). The radius is multiplied by density.b() before use. Three path holders are
 * used, one for the rectangle, one for the oval and one receiving their combination. A failed
 * combine is reported through ExceptionThrower.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;
import android.graphics.Path;
import android.graphics.RectF;

public final class CircleShape2 implements ShapeFactory {
    public final float radius;

    public CircleShape2(float radius) {
        this.radius = radius;
    }

    @Override
    public final JsonBuilder createOutline(long size, LayoutDirection direction, Density density) {
        // The getClass calls throw NullPointerException early for a null direction or density.
        direction.getClass();
        density.getClass();

        float radVal = this.radius * density.b();

        PathHolder rectPathWrapper = PathUtils.newPathWrapper();
        PathHolder.addRect(rectPathWrapper, ComposeHelpers.offsetRect(0L, size));

        PathHolder ovalPathWrapper = PathUtils.newPathWrapper();
        // Width is the high 32 bits of size and height the low 32; with size 100x60 and radVal 20,
        // the oval bounds are (80, 40, 120, 80).
        float w = Float.intBitsToFloat((int) (size >> 32));
        float x1 = w - radVal;
        float h = Float.intBitsToFloat((int) (size & 0xFFFFFFFFL));
        float y1 = h - radVal;
        float x2 = w + radVal;
        float y2 = h + radVal;

        RectF boundsRect = ovalPathWrapper.bounds;
        // The bounds rectangle is created lazily and stored on the holder, so addOval below reads
        // that same object.
        if (boundsRect == null) {
            boundsRect = new RectF();
            ovalPathWrapper.bounds = boundsRect;
        }
        boundsRect.set(x1, y1, x2, y2);

        Path combinedNative = ovalPathWrapper.path;
        RectF bArg = ovalPathWrapper.bounds;
        bArg.getClass();
        Path.Direction uArg = PathUtils.getDirection();
        combinedNative.addOval(bArg, uArg);

        PathHolder resultWrapper = PathUtils.newPathWrapper();
        JsonBuilder result = null;
        // Cuts the circle out of the full rectangle.
        boolean success = resultWrapper.combine(rectPathWrapper, ovalPathWrapper, 0);

        if (success) {
            result = new CanvasSize(resultWrapper);
        } else {
            ExceptionThrower.throwIllegalArgumentMessage("Path.combine() failed.  This may be due an invalid path; in particular, check for NaN values.");
        }

        return result;
    }
}
