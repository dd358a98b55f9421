package unnamed;

/**
 * The measured side that MeasureLambda holds and null-checks when an item is given. Nothing
 * constructs MeasureLambda, so no implementation is known; the type carries no members.
 */
public interface MeasureTarget {
}
