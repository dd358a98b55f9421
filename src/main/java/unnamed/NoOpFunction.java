/*
 * Collects flow values by ignoring each one, returning the same fixed object from every emit;
 * INSTANCE is the shared collector.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class NoOpFunction implements kotlinx.coroutines.flow.FlowCollector {
    public static final NoOpFunction INSTANCE = new NoOpFunction();
    @Override
    public final Object emit(Object value, Continuation continuation) {
      return uo2.a;
   }
}
