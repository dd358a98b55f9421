package unnamed;

import kotlin.jvm.functions.Function3;

/**
 * A function of three arguments: composable content with a scope (scope, composer, changed
 * flags), or a cancellation handler.
 */
public interface TernaryFunction extends Function3 {
}
