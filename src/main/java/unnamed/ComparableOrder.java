package unnamed;

/**
 * Adds a two-argument test over Comparable values to ComparableRange.
 */
public interface ComparableOrder extends ComparableRange {
    boolean test(Comparable comparable, Comparable comparable2);
}
