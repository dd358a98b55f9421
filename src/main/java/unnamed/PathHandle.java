package unnamed;

/**
 * The app's drawing path under the name some callers use: {@link PathHolder} is the one kind, and the
 * static adders here hand on to it (a oval, c path, d rectangle, e rounded rectangle).
 */
public abstract class PathHandle {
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
}
