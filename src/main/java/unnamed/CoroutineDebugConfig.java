/*
 * Runs only a static initializer: it clears assertionsOff, builds a stack trace element for a
 * synthetic "_COROUTINE." class named after SpecFactory from a fresh exception's top frame, and
 * looks up two canonical class names, falling back to a fixed name for each when its lookup
 * throws.
 */
package unnamed;

public abstract class CoroutineDebugConfig {
   static final boolean assertionsOff;

   static {
      assertionsOff = false;
      Throwable probe = new Exception();
      String simpleName = SpecFactory.class.getSimpleName();
      StackTraceElement element = probe.getStackTrace()[0];
      new StackTraceElement("_COROUTINE.".concat(simpleName), "_", element.getFileName(), element.getLineNumber());
      Object canonicalName;
      try {
         canonicalName = kotlin.coroutines.jvm.internal.BaseContinuationImpl.class.getCanonicalName();
      } catch (Throwable failure) {
         canonicalName = new kotlin.Result.Failure(failure);
      }

      // A failed lookup is wrapped as a Result.Failure, so a non-null exceptionOrNull selects the
      // literal name instead of the looked-up one.
      String baseContinuationName = (String) (Results.exceptionOrNull(canonicalName) != null
         ? "kotlin.coroutines.jvm.internal.BaseContinuationImpl"
         : canonicalName);
      Object ownCanonicalName;
      try {
         ownCanonicalName = CoroutineDebugConfig.class.getCanonicalName();
      } catch (Throwable failure) {
         ownCanonicalName = new kotlin.Result.Failure(failure);
      }

      String stackTraceRecoveryName = (String) (Results.exceptionOrNull(ownCanonicalName) != null
         ? "kotlinx.coroutines.internal.StackTraceRecoveryKt"
         : ownCanonicalName);
   }
}
