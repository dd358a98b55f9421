package unnamed;

/**
 * The default float spring (no overshoot, stiffness 1500, visibility threshold 0.01) under the holder
 * name the spring spec (FlingSpec) reads it from: INSTANCE.
 */
public final class DefaultFloatSpring {
    public static final FloatSpringSpec INSTANCE = new FloatSpringSpec(1.0f, 1500.0f, 0.01f);

    private DefaultFloatSpring() {
    }
}
