package unnamed;

/**
 * A mutable cell that lambdas and coroutine steps share: one writes value, a later step reads it.
 */
public class AnimatableRef {
    public Object value;
    /** A second cell under the name other steps use (a frame-commit callback's own reference, the last JSON text seen). */
    public Object key;
}
