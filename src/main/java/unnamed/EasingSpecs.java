package unnamed;

/**
 * Aliases for the three SpecPreset font weights.
 */
public abstract class EasingSpecs {
    public static final FontWeight slowSpec = SpecPreset.SLOW;
    public static final FontWeight mediumSpec = SpecPreset.MEDIUM;
    public static final FontWeight fastSpec = SpecPreset.FAST;
}
