package unnamed;

/**
 * An animation spec (Compose's AnimationSpec) as the infinite transition resolves it: with the value's
 * converter it gives the running animation (a jc2, Compose's VectorizedAnimationSpec).
 * InfiniteRepeatSpec is one.
 */
public interface AnimationSpecFactory {
    jc2 resolve(Variant converter);
}
