package unnamed;

import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.animation.core.VectorizedFiniteAnimationSpec;

/**
 * A finite animation spec (a tween) under the name the dialog transitions and AnimationSpecs2 hold
 * it by: it animates as the spec it wraps. AnimationSpecs2's fixed motions are made by their code
 * (23 fade in, 24 fade out, 25 slide in, 26 slide out, 27 scale in, 28 scale out, 29 expand in), each
 * Compose's default tween (300 ms, FastOutSlowInEasing).
 */
public class MotionSpec<T> implements FiniteAnimationSpec<T> {
    public final byte kind;
    public final FiniteAnimationSpec spec;

    public MotionSpec(byte kind) {
        this.kind = kind;
        this.spec = AnimationSpecKt.tween(300, 0, androidx.compose.animation.core.EasingKt.getFastOutSlowInEasing());
    }

    public MotionSpec(FiniteAnimationSpec spec) {
        this.kind = -1;
        this.spec = spec;
    }

    @Override
    public <V extends AnimationVector> VectorizedFiniteAnimationSpec<V> vectorize(TwoWayConverter<T, V> converter) {
        return spec.vectorize(converter);
    }
}
