/*
 * Runs one JSON request against the native canvas behind host.nativeHandle. A nonzero mode is a
 * query: Native.query runs inside trace sections named after the request type, the reply is parsed
 * as any JSON value, and it is posted to the callback through host.mainHandler. Mode 0 is input:
 * key_down and scroll are dropped while input is blocked. Otherwise Native.input runs, the
 * response goes to an optional callback, and the regions-dirty flag is set from the response
 * before a frame is scheduled.
 */
package unnamed;

import android.os.Trace;

import art.capycanvas.CanvasHost;
import art.capycanvas.Native;

import org.json.JSONObject;
import org.json.JSONTokener;
import kotlin.Unit;

public final class CanvasQueryTask implements Action {
    public final byte mode;
    public final CanvasHost host;
    public final JSONObject request;
    public final Transformer callback;

    public CanvasQueryTask(CanvasHost canvasHost, JSONObject jSONObject, Transformer callback, byte mode) {
        this.mode = mode;
        this.host = canvasHost;
        this.request = jSONObject;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        try {
            if (this.mode != 0) {
                JSONObject request = this.request;
                CanvasHost host = this.host;
                Transformer callback = this.callback;
                // Tracing is checked once so every beginSection is matched by an endSection, even
                // if tracing is toggled during the call.
                boolean isEnabled = Trace.isEnabled();
                if (isEnabled) {
                    Trace.beginSection("capy.query." + request.optString("type"));
                }
                try {
                    long handle = host.nativeHandle;
                    String requestJson = request.toString();
                    requestJson.getClass();
                    String query = Native.query(handle, requestJson);
                    // Checked after the query because the query can leave rendering pending. A
                    // frame is then requested with argument 0.
                    if (Native.renderingPending(host.nativeHandle)) {
                        host.scheduleFrame(0L);
                    }
                    if (isEnabled) {
                        Trace.beginSection("capy.query.parse");
                    }
                    Object nextValue;
                    // The inner finally closes the parse section even when parsing throws, and the
                    // outer finally closes the query section.
                    try {
                        // nextValue yields whatever value the reply holds: object, array, string,
                        // number, boolean or JSONObject.NULL. A malformed reply throws
                        // JSONException, which is rethrown unchecked.
                        nextValue = new JSONTokener(query).nextValue();
                    } finally {
                        if (isEnabled) {
                            Trace.endSection();
                        }
                    }
                    // The parsed value is delivered by posting to host.mainHandler, not on the
                    // thread running this task.
                    host.mainHandler.post(new DispatchRunnable2(callback, nextValue, (byte) 2));
                } finally {
                    if (isEnabled) {
                        Trace.endSection();
                    }
                }
                return Unit.INSTANCE;
            }
            CanvasHost host = this.host;
            JSONObject request = this.request;
            Transformer callback = this.callback;
            Unit unit = Unit.INSTANCE;
            // For example, a "key_down" request while inputBlocked returns without touching native
            // code, scheduling a frame or calling back. "key" and "pen_button" still pass.
            if (host.inputBlocked && CollectionUtils.listOf(new String[]{"key_down", "scroll"}).contains(request.optString("type"))) {
                return unit;
            }
            long handle = host.nativeHandle;
            String requestJson = request.toString();
            requestJson.getClass();
            JSONObject response = new JSONObject(Native.input(handle, requestJson));
            // Only the input path tolerates a null callback. The query path posts to it
            // unconditionally.
            if (callback != null) {
                host.mainHandler.post(new ResponseCallbackTask(callback, response, (byte) 1));
            }
            String type = request.optString("type");
            boolean regionsChanged;
            // Only "key" and "pen_button" responses can mark regions dirty. For example,
            // {"change":{"regions":3}} gives true, while a missing "change" or "regions" gives
            // false.
            if (CollectionUtils.listOf(new String[]{"key", "pen_button"}).contains(type)) {
                JSONObject change = response.optJSONObject("change");
                regionsChanged = (change != null ? change.optInt("regions", 0) : 0) != 0;
            } else {
                regionsChanged = false;
            }
            // Every other request type passes false, and each accepted input schedules a frame.
            host.setRegionsDirty(regionsChanged);
            host.scheduleFrame(0L);
            return unit;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without wrapping them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
