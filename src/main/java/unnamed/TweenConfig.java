package unnamed;

/**
 * A float tween (duration and delay in milliseconds, eased by the app's easing curve; Compose's
 * FloatTweenSpec) under the name a tween's running animation (FrameRange) builds it by: the first
 * commit's TweenSpec.
 */
public final class TweenConfig extends TweenSpec {
    public TweenConfig(int duration, int delay, Easing easing) {
        super(duration, delay, easing);
    }
}
