package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A one-argument function as the draw lambdas implement it (RingsPainter draws into the scope it
 * is given), so that it can be handed to any caller that takes a Kotlin Function1.
 */
public interface Func extends Function1 {
}
