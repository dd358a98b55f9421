/*
 * A Runnable whose mode chooses between driving a periodic tick on a CanvasHost and tearing the
 * host's native canvas down. A nonzero mode sends a tick command and refreshes, then reposts
 * itself every 100 ms while the host is unreleased and has a nonzero handle. Mode 0 polls the
 * native workspace, retries every 20 ms while it reports busy, then marks the host released,
 * destroys the handle and quits the worker thread.
 */
package unnamed;

import android.util.Log;

import art.capycanvas.CanvasHost;
import art.capycanvas.Native;

import org.json.JSONObject;
import kotlin.Pair;

public final class TickRunnable implements Runnable {
    public final byte mode;
    public final CanvasHost host;

    public TickRunnable(CanvasHost canvasHost, byte mode) {
        this.mode = mode;
        this.host = canvasHost;
    }

    @Override
    public final void run() {
        if (mode != 0) {
            // Once the host is released or its handle is zero, the runnable stops reposting
            // itself, and that ends the tick loop.
            if (!host.released && host.nativeHandle != 0L) {
                try {
                    host.prepare();
                    host.dispatchCommand(JsonBuilder.build(new Pair("type", "tick")));
                    host.refresh(false);
                } catch (Exception exception) {
                    Log.e("CapyCanvas", "Native canvas operation failed", exception);
                    // Failures are logged and then posted to the main handler. The repost below
                    // still runs, so one failure does not stop the loop.
                    host.mainHandler.post(new HostUpdateTask((byte) 1, host, exception, false));
                }
                host.renderHandler.postDelayed(this, 100L);
            }
        } else {
            // Shut down only once the native workspace no longer reports itself busy.
            if (host.nativeHandle != 0L) {
                boolean busy;
                try {
                    long handle = host.nativeHandle;
                    String request = JsonBuilder.jsonOf(new Pair("type", "tick")).toString();
                    String reply = Native.workspace(handle, request);
                    JSONObject view = new JSONObject(reply).optJSONObject("view");
                    busy = view != null && view.optBoolean("busy");
                } catch (Throwable throwable) {
                    // Any failure in the query or the JSON parsing counts as not busy, so shutdown
                    // goes ahead.
                    busy = false;
                }
                if (busy) {
                    host.renderHandler.postDelayed(this, 20L);
                    return;
                }
            }
            // released is set before the handle is destroyed, so a tick loop still posted on the
            // render handler stops at its own check.
            host.released = true;
            long handle = host.nativeHandle;
            if (handle != 0L) {
                // The wake callback is cleared before the native object is destroyed.
                Native.setWake(handle, null);
                Native.destroy(host.nativeHandle);
                // Zeroing the handle keeps a second run from destroying it again and makes the
                // tick checks skip native calls.
                host.nativeHandle = 0L;
            }
            host.workerThread.quitSafely();
        }
    }
}
