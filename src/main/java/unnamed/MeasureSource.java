package unnamed;

/**
 * The measuring side that MeasureLambda holds and null-checks after reporting an item's packed size.
 * Nothing constructs MeasureLambda, so no implementation is known; the type carries no members.
 */
public interface MeasureSource {
}
