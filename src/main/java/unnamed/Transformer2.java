package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * A two-argument function under the name the text fields' effects are cast to: a suspend block
 * (coroutine scope, continuation) as LaunchedEffect and AppDispatchers.bindText run it.
 */
public interface Transformer2<A, B, R> extends Function2<A, B, R> {
}
