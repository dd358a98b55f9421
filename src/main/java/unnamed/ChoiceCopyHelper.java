package unnamed;

import art.capycanvas.CanvasHost;

import kotlin.coroutines.Continuation;

import org.json.JSONObject;

/**
 * The canvas bar's choice request that a coroutine waits on (ChoiceMenuAction mode 1), under the name that
 * file calls it by: the same request as CanvasBarChoice's, through IdProvider.launch.
 */
public final class ChoiceCopyHelper {
    private ChoiceCopyHelper() {
    }

    /** Sends request to the engine and resumes continuation with its reply (or returns COROUTINE_SUSPENDED). */
    public static Object request(CanvasHost host, JSONObject request, Continuation continuation) {
        return IdProvider.launch(host, request, continuation);
    }
}
