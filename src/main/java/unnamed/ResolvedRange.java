package unnamed;

/**
 * The animation a duration-based spec resolves to (RenderCacheKey, a tween of width/height/easing,
 * resolves to a FrameRange): a TimedAnimation that runs over a fixed range of play time. FrameRange's
 * own interface (RangeSampler) is this one.
 */
public interface ResolvedRange extends TimedAnimation {
}
