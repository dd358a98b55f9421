package unnamed;

import android.util.Log;

/** The runtime's warning log (Compose's Logging.kt warn), under the name NativeDispatchFunction calls. */
public final class LoggingKt {
    private LoggingKt() {
    }

    public static void warn(String message) {
        Log.w("CapyCanvas", message);
    }
}
