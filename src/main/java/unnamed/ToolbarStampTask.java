/*
 * Runs one of two tasks, chosen by kind. Kind 0 sends a JSON payload to the native canvas toolbar
 * stamp call, asks for a frame while rendering is still pending, and posts the result to a
 * callback on the main handler. Every other kind treats state as a one-element timestamp holder
 * and decides whether a tap follows the previous one closely enough to run the stored action;
 * otherwise it runs the fallback.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import android.os.SystemClock;

import art.capycanvas.CanvasHost;
import art.capycanvas.Native;

import org.json.JSONObject;
import kotlin.Unit;

public final class ToolbarStampTask implements Action {
    public final byte kind;
    public final Object state;
    public final Object payload;
    public final long timeoutMs;
    public final Object fallback;

    public ToolbarStampTask(Object state, Object payload, long timeoutMs, Object fallback, byte kind) {
        this.kind = kind;
        this.state = state;
        this.payload = payload;
        this.timeoutMs = timeoutMs;
        this.fallback = fallback;
    }

    @Override
    public final Object compute() {
        switch (this.kind) {
            case 0:
                long timeout = this.timeoutMs;
                CanvasHost canvasHost = (CanvasHost) this.state;
                JSONObject payloadJson = (JSONObject) this.payload;
                ResultDispatchCallback callback = (ResultDispatchCallback) this.fallback;
                long handle = canvasHost.nativeHandle;
                String json = null;
                // A null payload is sent to the native call as an empty string.
                if (payloadJson != null) {
                    json = payloadJson.toString();
                }
                Object[] stamp = Native.toolbarStamp(handle, json == null ? "" : json, timeout);
                // A frame is scheduled only while the native side reports that rendering is
                // pending.
                if (Native.renderingPending(canvasHost.nativeHandle)) {
                    canvasHost.scheduleFrame(0L);
                }
                // The result goes through the main handler, so the callback runs there and not on
                // the thread that called compute.
                canvasHost.mainHandler.post(new DispatchRunnable2(callback, stamp, (byte) 3));
                break;
            default:
                Action recent = null;
                long uptimeMillis = SystemClock.uptimeMillis();
                Action action = (Action) ((MutableState) this.payload).getValue();
                if (action != null) {
                    long[] lastTap = (long[]) this.state;
                    // A previous tap counts only when it was recorded and lies within timeoutMs.
                    // For example, with a timeout of 300, a tap at 1200 after one at 1000 runs the
                    // stored action and resets the timestamp to 0, so a third tap starts a new
                    // pair.
                    if (lastTap[0] != 0 && uptimeMillis - lastTap[0] <= this.timeoutMs) {
                        recent = action;
                    }
                }
                ((long[]) this.state)[0] = recent == null ? uptimeMillis : 0L;
                // With no recent tap, the time is recorded and the fallback action runs.
                if (recent == null) {
                    Object value = ((MutableState) this.fallback).getValue();
                    ((Action) value).compute();
                    break;
                } else {
                    recent.compute();
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
