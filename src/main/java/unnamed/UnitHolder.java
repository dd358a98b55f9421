package unnamed;

/**
 * Declares no state of its own; INSTANCE is the shared instance.
 */
public final class UnitHolder extends ElementBase {
    public static final UnitHolder INSTANCE = new UnitHolder();

    /** INSTANCE under the name the text style resolver and the outline drawing read (the fill draw style). */
    public static final UnitHolder a = INSTANCE;
}
