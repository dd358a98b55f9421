package unnamed;

/**
 * A float spring (damping ratio, stiffness, visibility threshold; Compose's FloatSpringSpec) under the
 * name the spring spec (FlingSpec) builds its per-dimension springs by: the first commit's
 * SpringInterpolator.
 */
public final class FloatSpringSpec extends SpringInterpolator {
    public FloatSpringSpec(float dampingRatio, float stiffness) {
        super(dampingRatio, stiffness);
    }

    public FloatSpringSpec(float dampingRatio, float stiffness, float visibilityThreshold) {
        super(dampingRatio, stiffness, visibilityThreshold);
    }
}
