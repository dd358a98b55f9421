/*
 * A CancellationException that reports a timeout in milliseconds; fillInStackTrace sets
 * AppDispatchers.EMPTY_STACK_TRACE instead of recording the call stack.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class WaitTimeoutException extends CancellationException {
   public WaitTimeoutException(long timeoutMillis) {
      super("Timed out waiting for " + timeoutMillis + " ms");
   }

   @Override
   public final Throwable fillInStackTrace() {
      this.setStackTrace(AppDispatchers.EMPTY_STACK_TRACE);
      return (Throwable)this;
   }
}
