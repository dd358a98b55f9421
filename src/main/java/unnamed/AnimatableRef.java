package unnamed;

/**
 * A mutable cell that lambdas and coroutine steps share: one writes value, a later step reads it.
 * Where the first commit's code uses the name for a plain captured local, that is Kotlin's
 * Ref.ObjectRef (its one field under the names value, key, listener and callback); this class stays
 * for the uses that are not plainly one (CanvasJobCoroutine 16's producer, 17's page animation).
 */
public class AnimatableRef {
    public Object value;
}
