package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A callback of no arguments, as the effects and handle actions take it (a Function0: SideEffect runs
 * it after each composition). ActionThunk and MeasuredHeightCallback are made as such.
 */
public interface Invocable0 extends Function0 {
}
