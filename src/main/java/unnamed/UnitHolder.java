package unnamed;

/**
 * Declares no state of its own; INSTANCE is the shared instance.
 */
public final class UnitHolder extends ElementBase {
    public static final UnitHolder INSTANCE = new UnitHolder();
}
