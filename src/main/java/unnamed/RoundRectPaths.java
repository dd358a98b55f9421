package unnamed;

import android.graphics.Path;
import android.graphics.RectF;

/**
 * The rounded-rectangle path helpers of the app: RoundRectPathsLibrary (stubs/) gives the rounded
 * corner shape factories; the path operations here work on the app's PathHolder.
 */
public class RoundRectPaths extends RoundRectPathsLibrary {
    /** The round shape (50% corners, Compose's CircleShape), the holder's default. */
    public static final RoundedRectOutlineShape defaultShape = ShapeFactory.DEFAULT_SHAPE;
    public static final RoundedRectOutlineShape DEFAULT_SHAPE = defaultShape;

    /**
     * A rectangle with the four corners rounded by the given dp (top start, top end, bottom end,
     * bottom start), as the app's own rounded shape (a Compose Shape too).
     */
    public static RoundedRectOutlineShape cornersOf(float topStart, float topEnd, float bottomEnd, float bottomStart) {
        return new RoundedRectOutlineShape(new CornerSize(topStart, (byte) 0), new CornerSize(topEnd, (byte) 0),
                new CornerSize(bottomEnd, (byte) 0), new CornerSize(bottomStart, (byte) 0));
    }

    /**
     * Adds the rectangle with its four corners rounded by the given radii in pixels (top start,
     * top end, bottom end, bottom start, clockwise from the top left) as a closed contour.
     */
    public static void addRoundRect(PathHolder path, Bounds rect, float topStart, float topEnd, float bottomEnd, float bottomStart) {
        float[] radii = {topStart, topStart, topEnd, topEnd, bottomEnd, bottomEnd, bottomStart, bottomStart};
        path.path.addRoundRect(new RectF(rect.left, rect.top, rect.right, rect.bottom), radii, Path.Direction.CW);
    }

    /**
     * Continues the path with a circular arc around center (a packed Offset, x in the high 32 bits):
     * from center + from to center + to, both packed vectors of the radius' length, turning the
     * short way round (a quarter turn for a rounded corner).
     */
    public static void addCornerArc(PathHolder path, long center, long from, long to) {
        float cx = Float.intBitsToFloat((int) (center >> 32));
        float cy = Float.intBitsToFloat((int) center);
        float fx = Float.intBitsToFloat((int) (from >> 32));
        float fy = Float.intBitsToFloat((int) from);
        float tx = Float.intBitsToFloat((int) (to >> 32));
        float ty = Float.intBitsToFloat((int) to);
        float radius = (float) Math.hypot(fx, fy);
        double start = Math.toDegrees(Math.atan2(fy, fx));
        double sweep = Math.toDegrees(Math.atan2(ty, tx)) - start;
        if (sweep > 180.0) {
            sweep -= 360.0;
        } else if (sweep <= -180.0) {
            sweep += 360.0;
        }
        path.path.arcTo(new RectF(cx - radius, cy - radius, cx + radius, cy + radius), (float) start, (float) sweep, false);
    }
}
