/*
 * Runs one JSON request against the native canvas engine, through the handle of a CanvasHost. Mode
 * 0 sends input through Native.input, and mode 1 sends a query through Native.query. The input
 * path may drop blocked event types, posts the parsed reply to the main handler, and marks regions
 * dirty for key changes. It then schedules a frame. The query path wraps its work in trace
 * sections, schedules a frame only when rendering is pending, and posts the parsed result to the
 * main thread. Any Throwable is rethrown unchanged.
 */
package unnamed;

import art.capycanvas.CanvasHost;

import android.os.Trace;

import art.capycanvas.Native;

import java.util.List;

import org.json.JSONObject;
import org.json.JSONTokener;
import kotlin.Unit;

public final class NativeRequestTask implements Action {
    public final int mode;

    public final CanvasHost bridge;
    public final JSONObject message;
    public final Function callback;

    /**
     * Argument order alone picks the mode: (host, message, callback) builds an input task, and
     * (message, host, callback) builds a query task.
     */
    public NativeRequestTask(CanvasHost bridge, JSONObject message, Function callback) {
        this.mode = 0;
        this.bridge = bridge;
        this.message = message;
        this.callback = callback;
    }

    public NativeRequestTask(JSONObject message, CanvasHost bridge, Function callback) {
        this.mode = 1;
        this.message = message;
        this.bridge = bridge;
        this.callback = callback;
    }

    @Override
    public final Object execute() {
        try {
            switch (this.mode) {
                case 0: {
                    CanvasHost host = this.bridge;
                    JSONObject request = this.message;
                    Function resultCallback = this.callback;
                    Unit unit = Unit.INSTANCE;
                    // While the host blocks input, key_down and scroll requests are dropped with
                    // no native call, callback or frame. Other types pass through.
                    if (host.inputBlocked) {
                        List blockedTypes = CollectionHelpers.listOf(new String[]{"key_down", "scroll"});
                        String requestType = request.optString("type");
                        if (blockedTypes.contains(requestType)) {
                            return unit;
                        }
                    }
                    long handle = host.nativeHandle;
                    String requestJson = request.toString();
                    requestJson.getClass();
                    String inputResult = Native.input(handle, requestJson);
                    JSONObject response = new JSONObject(inputResult);
                    // The callback is optional here. When it is present, the reply is delivered on
                    // the main handler, not on the calling thread.
                    if (resultCallback != null) {
                        host.mainHandler.post(new ResultRunnable(resultCallback, response, 1));
                    }
                    List keyTypes = CollectionHelpers.listOf(new String[]{"key", "pen_button"});
                    String keyType = request.optString("type");
                    boolean regionsChanged = false;
                    // Only key and pen_button requests can report changed regions. For example,
                    // type "key" with {"change":{"regions":2}} gives true. Every other case passes
                    // false.
                    if (keyTypes.contains(keyType)) {
                        JSONObject change = response.optJSONObject("change");
                        if ((change != null ? change.optInt("regions", 0) : 0) != 0) {
                            regionsChanged = true;
                        }
                    }
                    host.setRegionsDirty(regionsChanged);
                    // A frame is scheduled with no delay after every input that reached the
                    // engine.
                    host.scheduleFrame(0L);
                    return unit;
                }
                default: {
                    JSONObject request = this.message;
                    CanvasHost host = this.bridge;
                    Function resultCallback = this.callback;
                    // Tracing is read once, so each beginSection has a matching endSection even if
                    // tracing is switched on or off during the call.
                    boolean traceEnabled = Trace.isEnabled();
                    if (traceEnabled) {
                        Trace.beginSection("capy.query." + request.optString("type"));
                    }
                    try {
                        long handle = host.nativeHandle;
                        String requestJson = request.toString();
                        requestJson.getClass();
                        String queryResult = Native.query(handle, requestJson);
                        if (Native.renderingPending(host.nativeHandle)) {
                            host.scheduleFrame(0L);
                        }
                        if (traceEnabled) {
                            Trace.beginSection("capy.query.parse");
                        }
                        Object parsed;
                        try {
                            // nextValue accepts any JSON value, such as an object, array, string
                            // or number. The finally block closes the parse section even when
                            // parsing throws.
                            parsed = new JSONTokener(queryResult).nextValue();
                        } finally {
                            if (traceEnabled) {
                                Trace.endSection();
                            }
                        }
                        host.mainHandler.post(new PostedResult(2, resultCallback, parsed));
                    } finally {
                        if (traceEnabled) {
                            Trace.endSection();
                        }
                    }
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            // rethrow throws the original Throwable, checked or not, without wrapping it.
            throw rethrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
