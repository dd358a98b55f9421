/*
 * Process-wide atomic reference that starts at LayoutKind.Spread and can be read or swapped
 * atomically.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public abstract class GlobalStateHolder {
   public static final AtomicReference stateRef = new AtomicReference<>(LayoutKind.Spread);
}
