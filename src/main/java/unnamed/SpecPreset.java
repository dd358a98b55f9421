package unnamed;

/**
 * The three speeds that the design tokens give their motion specs.
 */
public enum SpecPreset {
    SLOW,
    MEDIUM,
    FAST
}
