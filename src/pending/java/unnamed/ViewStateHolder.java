package unnamed;

/**
 * The multi-kind holder SavedStateRegistry under the name most of its callers use: kind picks what
 * state and cache hold (kind 3 a keyframe value and its easing, kind 9 the saved-state controller,
 * kind 10 an annotated string and its substituted form).
 */
public class ViewStateHolder extends SavedStateRegistry {
    /** Kind 3: the keyframe's easing, the given spec until a keyframes block sets its own. */
    public Object easing;

    public ViewStateHolder(byte kind) {
        super(kind);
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
