package unnamed;

import art.capycanvas.CanvasHost;
import art.capycanvas.Native;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * Suspending engine requests (menus and the like): the request is asked of the engine on its
 * thread, the host's state is refreshed, and the caller resumes with the parsed reply (a failure
 * resumes it with the exception).
 */
public class JsonLoader {
    public static Object load(CanvasHost host, JSONObject request, Continuation continuation) {
        return host.runOnHost((Function1<Object, Object>) handle -> {
            try {
                Object reply = new JSONTokener(Native.query((Long) handle, request.toString())).nextValue();
                host.refresh(false);
                return reply;
            } catch (org.json.JSONException e) {
                throw new IllegalStateException(e);
            }
        }, continuation);
    }
}
