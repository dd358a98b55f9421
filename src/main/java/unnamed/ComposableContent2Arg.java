package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Composable content taking (composer, changed flags): the Function2 that ContentSlot.addEntry
 * hands to ComposeCaseLambda.
 */
public interface ComposableContent2Arg extends Function2<Object, Object, Object> {
}
