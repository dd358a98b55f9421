package unnamed;

import androidx.compose.animation.core.FloatAnimationSpec;

/**
 * The per-dimension float animations of a vectorized spec: get(index) is the one that animates
 * that dimension of the value.
 */
public interface AnimationSpecProvider {
    FloatAnimationSpec get(int index);
}
