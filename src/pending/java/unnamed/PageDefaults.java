package unnamed;

public final class PageDefaults {
   /**
    * Single shared handler, built once at class load from LayoutKeys.errorSource.
    */
   public static final ErrorHandler defaultSpec = new ErrorHandler(LayoutKeys.errorSource);
}
