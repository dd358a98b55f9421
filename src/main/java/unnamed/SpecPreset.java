package unnamed;

/**
 * The three font weights that the design tokens give their type styles (EasingSpecs names them).
 */
public final class SpecPreset {
    public static final FontWeight SLOW = FontWeight.BOLD;
    public static final FontWeight MEDIUM = FontWeight.MEDIUM;
    public static final FontWeight FAST = FontWeight.NORMAL;

    private SpecPreset() {
    }
}
