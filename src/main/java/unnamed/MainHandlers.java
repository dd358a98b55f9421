/*
 * Sets up, once at class load, a dispatcher over a main-looper Handler that is obtained
 * reflectively through Handler.createAsync. Any failure becomes null instead of an error.
 */
package unnamed;

import kotlin.Result.Failure;

import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

public abstract class MainHandlers {
    static final boolean assertionsOff;
    private static volatile Choreographer choreographer;

    static {
        assertionsOff = false;
        Object crucial;
        try {
            // Any throwable from reflection or construction is caught and wrapped as a Failure,
            // then mapped to null below.
            crucial = new HandlerDispatcher(createAsyncHandler(Looper.getMainLooper()));
        } catch (Throwable error) {
            crucial = new Failure(error);
        }
        if (crucial instanceof Failure) {
            crucial = null;
        }
        HandlerDispatcher ownerView = (HandlerDispatcher) crucial;
    }

    public static final Handler createAsyncHandler(Looper looper) {
        try {
            // The method is looked up by reflection and invoked with a null receiver because it is
            // static; platforms without it throw NoSuchMethodException.
            Object invoke = Handler.class.getDeclaredMethod("createAsync", Looper.class).invoke(null, looper);
            // Turns a null return into NullPointerException instead of returning null.
            invoke.getClass();
            return (Handler) invoke;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows reflection failures without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
