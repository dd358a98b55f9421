package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

/**
 * A drawing path backed by an android.graphics.Path. bounds is the scratch rectangle the shape
 * helpers fill before adding a shape.
 */
public class PathHolder extends PathHandle implements PlatformPath {
    public final Path path;
    public RectF bounds;
    public float[] radii;
    public Matrix matrix;

    public PathHolder(Path path) {
        this.path = path;
        this.a = path;
    }

    public final void moveTo(float x, float y) {
        path.moveTo(x, y);
    }

    public final void lineTo(float x, float y) {
        path.lineTo(x, y);
    }

    public final void close() {
        path.close();
    }

    public final void reset() {
        path.reset();
    }

    public final void rewind() {
        path.rewind();
    }

    /** Adds source moved by the packed offset (x in the high 32 bits, y in the low 32, as float bits). */
    public final void addPath(PathHolder source, long offset) {
        path.addPath(source.path, Float.intBitsToFloat((int) (offset >> 32)), Float.intBitsToFloat((int) (offset & 0xFFFFFFFFL)));
    }

    /** Moves the path by the packed offset: x in the high 32 bits, y in the low 32, as float bits. */
    public final void transform(long offset) {
        if (matrix == null) {
            matrix = new Matrix();
        } else {
            matrix.reset();
        }
        matrix.setTranslate(Float.intBitsToFloat((int) (offset >> 32)), Float.intBitsToFloat((int) (offset & 0xFFFFFFFFL)));
        path.transform(matrix);
    }

    public final void applyOffset(long offset) {
        transform(offset);
    }

    public final HapticFeedback getBounds() {
        RectF rect = scratch(this);
        path.computeBounds(rect, true);
        return new HapticFeedback(rect.left, rect.top, rect.right, rect.bottom);
    }

    /** combine under the name PathHandle callers use. */
    @Override
    public final boolean op(PathHandle first, PathHandle second, int op) {
        return combine((PathHolder) first, (PathHolder) second, op);
    }

    /**
     * Sets this path to first combined with second: op 0 difference, 1 intersect, 2 union, 3 xor,
     * 4 reverse difference. False when the combination fails.
     */
    public final boolean combine(PathHolder first, PathHolder second, int op) {
        Path.Op mode = op == 0 ? Path.Op.DIFFERENCE : op == 1 ? Path.Op.INTERSECT : op == 3 ? Path.Op.XOR
                : op == 4 ? Path.Op.REVERSE_DIFFERENCE : Path.Op.UNION;
        return path.op(first.path, second.path, mode);
    }

    public static void addPath(PathHolder target, PathHolder source) {
        target.path.addPath(source.path);
    }

    public static void addRect(PathHolder target, Bounds rect) {
        RectF scratch = scratch(target);
        scratch.set(rect.left, rect.top, rect.right, rect.bottom);
        target.path.addRect(scratch, Path.Direction.CCW);
    }

    public static void addOval(PathHolder target, Bounds rect) {
        RectF scratch = scratch(target);
        scratch.set(rect.left, rect.top, rect.right, rect.bottom);
        target.path.addOval(scratch, Path.Direction.CCW);
    }

    /** The same for a Compose Rect, as RectFactory.offsetRect makes it (the colour ring's oval). */
    public static void addOval(PathHolder target, androidx.compose.ui.geometry.Rect rect) {
        RectF scratch = scratch(target);
        scratch.set(rect.getLeft(), rect.getTop(), rect.getRight(), rect.getBottom());
        target.path.addOval(scratch, Path.Direction.CCW);
    }

    /** Each corner radius is packed with x in the high 32 bits and y in the low 32, as float bits. */
    public static void addRoundRect(PathHolder target, RoundedRectSpec rect) {
        RectF scratch = scratch(target);
        scratch.set(rect.left, rect.top, rect.right, rect.bottom);
        if (target.radii == null) {
            target.radii = new float[8];
        }
        long[] corners = {rect.topLeftRadius, rect.topRightRadius, rect.bottomRightRadius, rect.bottomLeftRadius};
        for (int i = 0; i < 4; i++) {
            target.radii[2 * i] = Float.intBitsToFloat((int) (corners[i] >> 32));
            target.radii[2 * i + 1] = Float.intBitsToFloat((int) (corners[i] & 0xFFFFFFFFL));
        }
        target.path.addRoundRect(scratch, target.radii, Path.Direction.CCW);
    }

    private static RectF scratch(PathHolder holder) {
        if (holder.bounds == null) {
            holder.bounds = new RectF();
        }
        return holder.bounds;
    }
}
