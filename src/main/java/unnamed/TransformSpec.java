package unnamed;

/**
 * The size change of a transition (Compose's ChangeSize) as the transition data holds it: a
 * SharedState of kind 2 over the animation spec, the size function and the alignment.
 */
public final class TransformSpec extends SharedState {
    public TransformSpec(Object animationSpec, Object size, Object alignment, byte kind) {
        super(animationSpec, size, alignment, kind);
    }
}
