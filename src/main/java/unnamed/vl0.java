/*
 * A Flow whose c builds a Flow for a given context, capacity and overflow policy.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;

public interface vl0 extends Flow {
    Flow c(CoroutineContext context, int capacity, BufferOverflow overflow);
}
