/*
 * Pairs a throwable with a handled flag kept as a volatile int, 1 for true and 0 for false, and
 * exposes that field's offset in handledOffset, looked up once when the class loads.
 */
package unnamed;

public class ExceptionState {

   public final Throwable cause;
   public static final long handledOffset;
   private volatile int _handled$volatile;


    public ExceptionState(Throwable cause, boolean handled) {
        this.cause = cause;
       this._handled$volatile = handled ? 1 : 0;
    }

    @Override
    public final String toString() {

        return this.getClass().getSimpleName() + '[' + this.cause + ']';
    }

    static {
       try {
          handledOffset = cd.a.objectFieldOffset(ExceptionState.class.getDeclaredField("_handled$volatile"));
       } catch (Throwable e) {
          throw rethrow(e);
       }
    }

    /**
     * The erased cast lets any throwable, checked or not, leave without wrapping; the return type
     * lets callers write throw rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
