package unnamed;

import androidx.compose.animation.core.AnimationSpecKt;

/** Compose's tween, as the dialog page's animation makes it: duration, the default-delay mask, easing. */
public final class SpecFactory {
    private SpecFactory() {
    }

    /** tween(durationMillis, easing) with no delay (bit 2 of mask leaves the delay at its default, 0). */
    public static MotionSpec tweenSpec(int durationMillis, int mask, Easing easing) {
        return new MotionSpec(AnimationSpecKt.tween(durationMillis, 0, easing));
    }
}
