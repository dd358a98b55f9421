package unnamed;

/**
 * A function of two arguments; the composable slot lambdas implement it as invoke(composer,
 * changed flags). It is the app's BinaryFunction: ResizeAction hands a size on through one.
 */
public interface Action2 extends BinaryFunction {
}
