/*
 * Eases a float from startValue to target over duration, after delay, moving value one step each
 * time advance is given a frame time.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class AnimatedFloat {
    public final Function1 easing;
    public final pl1 value;
    public final pl1 target;
    public float startValue;
    public long startTime;
    public long duration;
    public long delay;

    public AnimatedFloat(float initial, Function1 easing) {
        this.easing = easing;
        this.value = new pl1(initial);
        this.target = new pl1(initial);
        this.startValue = initial;
        this.startTime = -1L;
    }

    /**
     * Returns false at once when value.g() equals target.g(). Example: start 0, target 10,
     * duration 100, delay 20, first frame at 0 (which sets startTime) and frame 70 give progress
     * 0.5, so linear easing passes 5 to value.h. true is returned until progress reaches 1.
     */
    public final boolean advance(long frameTime, boolean instant) {
        pl1 animatable = value;
        if (animatable.g() == target.g()) {
            return false;
        }
        if (startTime < 0L) {
            startTime = frameTime;
        }
        float progress = instant || duration == 0L
                ? 1.0F
                : Clamp.clamp((float) (frameTime - startTime - delay) / (float) duration, 0.0F, 1.0F);
        float start = startValue;
        float end = target.g();
        animatable.h(start + (end - start) * ((Number) easing.invoke(Float.valueOf(progress))).floatValue());
        return progress < 1.0F;
    }

    /**
     * Re-targeting starts from the current value.g(), and startTime -1 makes the next advance
     * anchor the clock to its frame time.
     */
    public final void setTarget(float target, long duration, long delay) {
        if (this.target.g() == target) {
            return;
        }
        this.startValue = value.g();
        this.target.h(target);
        this.duration = duration;
        this.delay = delay;
        this.startTime = -1L;
    }

    public AnimatedFloat(float initial) {
        this(initial, CubicEaseOut.EASE_OUT);
    }
}
