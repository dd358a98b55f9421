package unnamed;

import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

/** A float animated toward its target (Compose's animateFloatAsState), read as the app's StateHolder. */
public final class FloatAnimations {

    private FloatAnimations() {
    }

    /**
     * The float animated with spec toward target under label; changed carries the caller's flags for
     * (target, spec, label) in the places animateFloatAsState keeps them (target 0, spec 1, label 3).
     */
    public static StateHolder animateFloat(float target, AnimationSpec spec, String label, Composer composer, int changed) {
        // Mask 20 leaves the visibility threshold (2) and the finished listener (4) at their defaults.
        State state = AnimateAsStateKt.animateFloatAsState(target, spec, 0.01F, label, null, composer, changed, 20);
        return state::getValue;
    }
}
