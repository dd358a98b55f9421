package unnamed;

/**
 * Aliases for the three SpecPreset speeds.
 */
public abstract class EasingSpecs {
    public static final SpecPreset slowSpec = SpecPreset.SLOW;
    public static final SpecPreset mediumSpec = SpecPreset.MEDIUM;
    public static final SpecPreset fastSpec = SpecPreset.FAST;
}
