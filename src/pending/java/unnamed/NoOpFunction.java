package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Ignores both arguments and returns the unit value at once. Use the shared INSTANCE.
 */
public final class NoOpFunction implements rh0 {
    public static final NoOpFunction INSTANCE = new NoOpFunction();
    @Override
    public final Object k(Object value, Continuation continuation) {
      return uo2.a;
   }
}
