package unnamed;

/**
 * An IntrinsicMeasurable under the name that some measure policies take their children by.
 */
public interface MeasureLookup extends IntrinsicMeasurable {
}
