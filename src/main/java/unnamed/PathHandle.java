package unnamed;

/**
 * The app's drawing path under the name some callers use: {@link PathHolder} is the one kind, and the
 * static adders here hand on to it (a oval, c path, d rectangle, e rounded rectangle).
 */
public abstract class PathHandle {
    /** The android path underneath (isPointInPath reads it as a). */
    public android.graphics.Path a;
    /** The probe rectangle kept on the path, made on first use (isPointInPath). */
    public android.graphics.RectF b;

    public abstract void reset();

    public abstract HapticFeedback getBounds();

    /** Sets this path to first combined with second (op 0 difference, 1 intersect, 2 union, 3 xor, 4 reverse difference). */
    public abstract boolean op(PathHandle first, PathHandle second, int op);

    public abstract void moveTo(float x, float y);

    public abstract void lineTo(float x, float y);

    public abstract void close();

    public static void addRect(PathHandle target, Bounds rect) {
        PathHolder.addRect((PathHolder) target, rect);
    }

    public static void addRoundRect(PathHandle target, RoundedRectSpec rect) {
        PathHolder.addRoundRect((PathHolder) target, rect);
    }

    public static void a(PathHandle target, Bounds rect) {
        PathHolder.addOval((PathHolder) target, rect);
    }

    public static void c(PathHandle target, PathHandle source) {
        PathHolder.addPath((PathHolder) target, (PathHolder) source);
    }

    public static void d(PathHandle target, Bounds rect) {
        addRect(target, rect);
    }

    public static void e(PathHandle target, RoundedRectSpec rect) {
        addRoundRect(target, rect);
    }

    /** op under the short name isPointInPath calls. */
    public final boolean j(PathHandle first, PathHandle second, int op) {
        return op(first, second, op);
    }

    /** reset under the short name isPointInPath calls. */
    public final void k() {
        reset();
    }
}
