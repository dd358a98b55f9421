package unnamed;

/**
 * An animation spec (Compose's AnimationSpec, the app's BaseMarker) as the infinite transition resolves
 * it: with the value's converter it gives the running animation as a jc2 (Compose's
 * VectorizedAnimationSpec under its short names). InfiniteRepeatSpec is one.
 */
public interface AnimationSpecFactory extends BaseMarker {
    @Override
    jc2 resolve(Variant converter);
}
