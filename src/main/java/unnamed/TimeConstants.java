package unnamed;

public abstract class TimeConstants {
    static final boolean assertionsOff = false;
    /**
     * Constraints packed from four zeros, computed once when the class loads.
     */
    public static final long DEFAULT_CONSTRAINTS =
            UtilsKt.packConstraints(0, 0, 0, 0);
}
