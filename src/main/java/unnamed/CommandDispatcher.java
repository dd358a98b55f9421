/*
 * Applies one JSON message to the CanvasHost, with kind choosing the target. Kinds 0 and 3 store
 * the message in primary or overlay state, and any other unlisted kind stores it in extra state.
 * Kind 1 prepares a native language and posts the result to the main handler. Kind 2 updates the
 * command search and patches the cached model. Any throwable, checked JSON ones included, leaves
 * run unchanged through sneakyThrow.
 */
package unnamed;

import kotlin.Result.Failure;

import art.capycanvas.CanvasHost;
import art.capycanvas.Native;

import org.json.JSONObject;

public final class CommandDispatcher implements Runnable {
    public final byte kind;
    public final CanvasHost host;
    public final JSONObject payload;

    public CommandDispatcher(byte b, CanvasHost canvasHost, JSONObject message) {
        this.kind = b;
        this.host = canvasHost;
        this.payload = message;
    }

    @Override
    public final void run() {
        try {
            CanvasHost canvasHost = this.host;
            JSONObject message = this.payload;
            switch (this.kind) {
                case 0:
                    canvasHost.primaryState.setValue(message);
                    return;
                case 1:
                    System.nanoTime();
                    Object result;
                    try {
                        String string = message.getString("language");
                        string.getClass();
                        result = Native.prepareLanguage(string);
                    } catch (Throwable th) {
                        // A failure is wrapped rather than thrown, so a CanvasTask is still posted
                        // with it.
                        result = new Failure(th);
                    }
                    // release the prepared language if the handler no longer accepts tasks
                    if (!canvasHost.mainHandler.post(new CanvasTask(result, canvasHost, message, (byte) 4))) {
                        // A successful result is taken as a Long handle; a Failure gives null and
                        // nothing is freed.
                        Number number = (Long) (result instanceof Failure ? null : result);
                        if (number != null) {
                            Native.freeLanguage(number.longValue());
                        }
                    }
                    return;
                case 2:
                    JSONObject search = message.optJSONObject("command_search");
                    // The search is stored before the model is patched. If the model or its state
                    // object is absent, only this store happens.
                    canvasHost.commandSearch.setValue(search);
                    JSONObject snapshot = canvasHost.getModel();
                    if (snapshot != null) {
                        JSONObject stateObject = snapshot.optJSONObject("state");
                        if (stateObject != null) {
                            // Unlike optJSONObject above, get and getLong throw a JSONException
                            // when their key is missing.
                            stateObject.put("command_search", message.get("command_search"));
                            stateObject.put("revision", message.getLong("revision"));
                        }
                    }
                    return;
                case 3:
                    canvasHost.overlayState.setValue(message);
                    return;
                default:
                    canvasHost.extraState.setValue(message);
                    return;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked JSON exceptions unchanged
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
