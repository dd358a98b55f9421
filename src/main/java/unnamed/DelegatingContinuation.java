/*
 * Wraps a two-argument function by handing it unchanged to ScopeHolder.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class DelegatingContinuation extends ScopeHolder {
   public DelegatingContinuation(Function2 payload) {
      super(payload);
   }
}
