package unnamed;

/**
 * The scope that BoxWithConstraints hands its content, under the name the dialog and settings
 * lambdas cast it to: the largest width and height in dp (ConstraintsScope).
 * BoxWithConstraintsScopeImpl is the one kind.
 */
public interface BoxScope extends ConstraintsScope {
}
