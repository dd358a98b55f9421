package unnamed;

/**
 * The multi-kind holder SavedStateRegistry under the name most of its callers use: kind picks what
 * state and cache hold (kind 3 a keyframe value and its easing, kind 9 the saved-state controller,
 * kind 10 an annotated string and its substituted form).
 */
public class ViewStateHolder extends SavedStateRegistry {
    /** Kind 3: the keyframe's easing, the given spec until a keyframes block sets its own. */
    public Object easing;

    /** Kind 4, a level of the emoji tree: its children by code point (a SparseArray), the emoji that ends here, its kind. */
    public Object children;
    public Object glyphRun;
    public int id;

    public ViewStateHolder(byte kind) {
        super(kind);
    }

    /** Kind 4, a level of the emoji tree (CanvasStateHolder kind 6 builds the root as NodeTable(1024)). */
    public ViewStateHolder(int capacity) {
        super(capacity);
        this.children = state;
        this.id = kind;
    }

    /** Adds the emoji's code points start..end (inclusive) below this level; the last level keeps the emoji. */
    public final void put(GlyphRun entry, int start, int end) {
        int key = entry.keyAt(start);
        android.util.SparseArray levels = (android.util.SparseArray) children;
        ViewStateHolder next = (ViewStateHolder) levels.get(key);
        if (next == null) {
            next = new ViewStateHolder(1);
            levels.put(key, next);
        }
        if (end > start) {
            next.put(entry, start + 1, end);
        } else {
            next.glyphRun = entry;
        }
    }

    public ViewStateHolder(Object state, byte kind) {
        super(state, kind);
    }

    public ViewStateHolder(Object cache, Object state, byte kind) {
        super(cache, state, kind);
        this.easing = cache;
    }

    public ViewStateHolder(AnnotatedString state) {
        super(state);
    }
}
