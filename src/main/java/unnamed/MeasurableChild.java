package unnamed;

/**
 * An IntrinsicMeasurable under the name that the column measure policy takes its children by.
 */
public interface MeasurableChild extends IntrinsicMeasurable {
}
