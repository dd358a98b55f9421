package unnamed;

/**
 * Adds a two-argument test over Comparable values to ComparableRange.
 */
public interface ComparableOrder extends ComparableRange {
    default boolean test(Comparable comparable, Comparable comparable2) {
        return lessThanOrEquals(comparable, comparable2);
    }

    /** The same test under the name DoubleRange gives it (Kotlin's ClosedFloatingPointRange.lessThanOrEquals). */
    default boolean lessThanOrEquals(Comparable comparable, Comparable comparable2) {
        return test(comparable, comparable2);
    }
}
