/*
 * Wraps one delegate object whose type is set by the variant tag: a SwipeController over a spring
 * spec (variant 5), an array of per-component FloatSpringSpec (2), a single FloatSpringSpec (3),
 * or a PointerVelocityTracker (6). get(index) returns the float spec for one vector component,
 * reading the delegate as the variant requires. The duration, value, velocity and target methods
 * cast the delegate to SwipeController, so they expect the delegate built by the spring
 * constructor. computeFlingOffset casts it to PointerVelocityTracker, so it expects variant 6.
 */
package unnamed;
import androidx.compose.animation.core.FloatAnimationSpec;

public final class FlingSpec implements VectorAnimationSpec, AnimationSpecProvider {
    public final int variant;

    /**
     * Holds a SwipeController, a FloatSpringSpec[], a FloatSpringSpec or a PointerVelocityTracker,
     * depending on variant; it is public and can be reassigned after construction.
     */
    public Object delegate;

    public FlingSpec(float dampingRatio, float stiffness, AnimationValue visibilityThreshold) {
        this.variant = 5;
        int[] mapping = SpecMappings.values;
        // Damping 1.0 and stiffness 1500 with no threshold reuse the shared
        // DefaultFloatSpring.INSTANCE. A threshold gives one spring per component (variant 2).
        // Otherwise one spring serves every component (variant 3).
        Object spec = (visibilityThreshold == null && dampingRatio == 1.0f && stiffness == 1500.0f) ? DefaultFloatSpring.INSTANCE : visibilityThreshold != null ? new FlingSpec(visibilityThreshold, dampingRatio, stiffness) : new FlingSpec(dampingRatio, stiffness);
        this.delegate = new SwipeController(spec);
    }

    @Override
    public boolean isFixed() {
        return false;
    }

    @Override
    public long getDurationNanos(AnimationValue initialValue, AnimationValue targetValue, AnimationValue initialVelocity) {
        return ((SwipeController) this.delegate).getDurationNanos(initialValue, targetValue, initialVelocity);
    }

    public long computeFlingOffset(long maxVelocity) {
        PointerVelocityTracker tracker = (PointerVelocityTracker) this.delegate;
        // Both components of the limit must be above zero: a limit with x = 0 and y = 800 fails
        // here.
        if (!(Duration.getX(maxVelocity) > 0.0f) || !(Duration.getY(maxVelocity) > 0.0f)) {
            AnimationChecks.throwIllegalArgument("maximumVelocity should be a positive value. You specified=".concat(Duration.format(maxVelocity)));
        }
        // Each axis tracker computes its velocity capped by its own component of the limit, and
        // the two results are packed into one value.
        return SwitcherComposables.velocityOf(tracker.xTracker.calculateVelocity(Duration.getX(maxVelocity)), tracker.yTracker.calculateVelocity(Duration.getY(maxVelocity)));
    }

    @Override
    public FloatAnimationSpec get(int index) {
        // Variant 2 picks the spring for this component. Variant 3 returns the same spring for any
        // index. Other variants cast the delegate directly.
        switch (this.variant) {
            case 2:
                return ((FloatSpringSpec[]) this.delegate)[index];
            case 3:
                return (FloatSpringSpec) this.delegate;
            default:
                return (FloatAnimationSpec) this.delegate;
        }
    }

    @Override
    public AnimationValue getValueFromNanos(long nanos, AnimationValue initialValue, AnimationValue targetValue, AnimationValue initialVelocity) {
        return ((SwipeController) this.delegate).getValueFromNanos(nanos, initialValue, targetValue, initialVelocity);
    }

    @Override
    public AnimationValue getVelocityFromNanos(long nanos, AnimationValue initialValue, AnimationValue targetValue, AnimationValue initialVelocity) {
        return ((SwipeController) this.delegate).getVelocityFromNanos(nanos, initialValue, targetValue, initialVelocity);
    }

    @Override
    public AnimationValue getTargetValue(AnimationValue initialValue, AnimationValue targetValue, AnimationValue initialVelocity) {
        return ((SwipeController) this.delegate).getTargetValue(initialValue, targetValue, initialVelocity);
    }

    public FlingSpec(int variant, Object delegate) {
        this.variant = variant;
        this.delegate = delegate;
    }

    /**
     * Only variant 6 creates a delegate here; for any other variant it stays null.
     */
    public FlingSpec(int variant) {
        this.variant = variant;
        if (variant != 6) {
            return;
        }
        this.delegate = new PointerVelocityTracker();
    }

    /**
     * The threshold's size sets the spring count: a two-component threshold gives an array of two
     * springs, each using its own component's threshold.
     */
    public FlingSpec(AnimationValue visibilityThreshold, float dampingRatio, float stiffness) {
        this.variant = 2;
        int length = visibilityThreshold.size();
        FloatSpringSpec[] springs = new FloatSpringSpec[length];
        for (int i = 0; i < length; i++) {
            springs[i] = new FloatSpringSpec(dampingRatio, stiffness, visibilityThreshold.valueAt(i));
        }
        this.delegate = springs;
    }

    public FlingSpec(float dampingRatio, float stiffness) {
        this.variant = 3;
        this.delegate = new FloatSpringSpec(dampingRatio, stiffness);
    }
}
