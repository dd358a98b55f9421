package unnamed;

/**
 * The measure scope of the app's measure policies under the short name their c(scope, measurables,
 * constraints) takes and that the subcompose scope (ItemProvider) extends: the app MeasureScope.
 */
public interface oy0 extends MeasureScope {
}
