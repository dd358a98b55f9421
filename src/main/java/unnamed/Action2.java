package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * A function of two arguments; the composable slot lambdas implement it as invoke(composer,
 * changed flags).
 */
public interface Action2 extends Function2 {
}
