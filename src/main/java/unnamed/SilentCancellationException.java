/*
 * A CancellationException that never records the stack at the throw site: its trace is the shared
 * Ranges.cachedStackTrace when stackTraceMode is nonzero, and empty otherwise.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class SilentCancellationException extends CancellationException {
   public final byte stackTraceMode;

   public SilentCancellationException(String message, byte stackTraceMode) {
      super(message);
      this.stackTraceMode = stackTraceMode;
      // The superclass constructor fills in the trace before the mode is known.
      if (stackTraceMode != 0) {
         this.setStackTrace(Ranges.cachedStackTrace);
      }
   }

   @Override
   public final Throwable fillInStackTrace() {
      // During super(message) the field is still 0, so the empty branch runs first.
      if (this.stackTraceMode != 0) {
         this.setStackTrace(Ranges.cachedStackTrace);
      } else {
         this.setStackTrace(new StackTraceElement[0]);
      }

      return this;
   }
}
