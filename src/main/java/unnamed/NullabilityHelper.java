package unnamed;

/**
 * ExceptionThrower's static throws (throwNoSuchElementDefault: first() of an empty collection) under
 * the holder name the panel drawer's column pass calls (ColumnDrawer).
 */
public abstract class NullabilityHelper extends ExceptionThrower {
    private NullabilityHelper() {
        super((byte) 0);
    }
}
