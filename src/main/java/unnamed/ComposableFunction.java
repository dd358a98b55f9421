package unnamed;

import kotlin.jvm.functions.Function5;

/**
 * A composable lambda of three parameters as Compose compiles it (Kotlin's Function5: the three
 * parameters, then the composer and the changed flags), under the name ReadoutRenderer and
 * ColorPanel implement.
 */
public interface ComposableFunction extends Function5 {
}
