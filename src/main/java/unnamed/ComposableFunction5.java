package unnamed;

/**
 * The five-argument function (Kotlin's Function5) under the name ProcessTextLauncher implements:
 * ComposableFunction is the same type.
 */
public interface ComposableFunction5 extends ComposableFunction {
}
