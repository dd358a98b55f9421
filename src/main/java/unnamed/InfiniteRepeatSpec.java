/*
 * Wraps a duration-based animation so it repeats forever. The constructor rejects specs whose
 * duration is 0, and resolve turns the wrapped animation into a LoopingAnimationSpec for a given
 * converter. Equality depends only on the wrapped animation.
 */
package unnamed;

public final class InfiniteRepeatSpec implements AnimationSpecFactory {
    public final Converter animation;

    public InfiniteRepeatSpec(Converter type) {
        this.animation = type;
        // Rejects zero-duration specs up front: a RenderCacheKey (a tween) with width and height
        // both 0, or keyframes (KeyframesSpec, MapBuilderAction) whose duration is 0. Other types
        // pass unchecked.
        if (!(type instanceof RenderCacheKey) ? !(type instanceof KeyframesSpec) ? !(type instanceof MapBuilderAction) || ((MapBuilderAction) type).source.maxWidth != 0 : ((KeyframesSpec) type).durationMillis != 0 : ((RenderCacheKey) type).width != 0 || ((RenderCacheKey) type).height != 0) {
            return;
        }
        ExceptionThrower.throwIllegalArgumentMessage("Animation to be infinitely repeated cannot have a 0-duration");
        throw null;
    }

    @Override
    public final jc2 resolve(Variant twoWayConverter) {
        // Each call builds a fresh DurationAnimation for the given converter, so results are not
        // shared between converters.
        return new LoopingAnimationSpec(DurationAnimation.of(this.animation, twoWayConverter));
    }

    @Override
    public final boolean equals(Object other) {
        return (other instanceof InfiniteRepeatSpec) && ((InfiniteRepeatSpec) other).animation.equals(this.animation);
    }

    @Override
    public final int hashCode() {
        // modeHash(1) is a constant term, so the hash varies only with the animation, which keeps
        // it consistent with equals.
        return (CanvasHelpers2.modeHash(1) + (this.animation.hashCode() * 31)) * 31;
    }
}
