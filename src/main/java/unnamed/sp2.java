/*
 * Derives a duration in nanoseconds as (k() + n()) × 1,000,000; for example, k() = 100 and n() =
 * 300 give 400,000,000.
 */
package unnamed;

import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.VectorizedAnimationSpec;

public interface sp2 extends VectorizedAnimationSpec {
    @Override
    default long getDurationNanos(AnimationVector mb, AnimationVector mb2, AnimationVector mb3) {
        int delay = k();
        return (n() + delay) * 1000000L;
    }

    int k();

    int n();
}
