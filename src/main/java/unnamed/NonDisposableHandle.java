/*
 * Stateless singleton handle: dispose does nothing, cancel always returns false, and getParent
 * returns null. INSTANCE and instance refer to the same object.
 */
package unnamed;

public final class NonDisposableHandle implements Cancellable, ParentedJob {
  public static final NonDisposableHandle INSTANCE = new NonDisposableHandle();
  public static final NonDisposableHandle instance = INSTANCE;

  @Override
  public final void dispose() {
  }

  @Override
  public final boolean cancel(Throwable cause) {
    return false;
  }

  @Override
  public final CancellableTask getParent() {
    return null;
  }

  @Override
  public final String toString() {
    return "NonDisposableHandle";
  }
}
