package unnamed;

/**
 * Adds nothing of its own; the payload goes straight to ScopeHolder.
 */
public final class DelegatingContinuation extends ScopeHolder {
   public DelegatingContinuation(Invocable2 payload) {
      super(payload);
   }
}
