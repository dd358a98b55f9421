package unnamed;

public abstract class StateFlags {
    /**
     * Shared mutable flag, created with an initial value of false.
     */
    public static final MutableFlag disabledState = StateFactory.create(Boolean.FALSE);
}
