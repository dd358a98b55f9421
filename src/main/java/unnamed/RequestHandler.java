package unnamed;

import art.capycanvas.CanvasHost;

import org.json.JSONObject;

import kotlin.coroutines.Continuation;

/**
 * The effect that answers the page's first soft-proof setup or SDR rendition request (kind 2, the one
 * built): SuspendCall's completeRequest (its kind 26) renders what the request asks for and sends
 * complete_request for its id.
 */
public final class RequestHandler implements Callback2 {
    public final JSONObject request;
    public final CanvasHost host;
    public final Continuation continuation;
    public final int kind;

    public RequestHandler(JSONObject request, CanvasHost host, Continuation continuation, int kind) {
        this.request = request;
        this.host = host;
        this.continuation = continuation;
        this.kind = kind;
    }

    @Override
    public Object apply2(Object scope, Object continuation) {
        return new SuspendCall(host, request, (byte) 26).invoke(scope, (Continuation) continuation);
    }
}
