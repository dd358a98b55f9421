package unnamed;

public final class PageDefaults {
   /**
    * Single shared handler, built once at class load under the exception handler key (CoroutineExceptionHandler.Key).
    */
   public static final ErrorHandler defaultSpec = new ErrorHandler(kotlinx.coroutines.CoroutineExceptionHandler.Key);
}
