package unnamed;

/**
 * A mutable cell that lambdas and coroutine steps share: one writes value, a later step reads it.
 */
public class AnimatableRef {
    public Object value;
}
