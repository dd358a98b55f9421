/*
 * Runs one host job on a CanvasHost, chosen by the branch byte given at construction, so one
 * Runnable type serves every job posted to the host's handlers. The jobs push region, mask and
 * overlay data to the canvas, clear the preview or overlay state, reset the payload, shut the host
 * down, reschedule frames, forward shader input to the native side, or request a render. Each
 * branch reads and sets fields of the shared host, so flags it clears or sets are seen by whatever
 * runs next on that host.
 */
package unnamed;

import android.os.Handler;
import android.util.Log;

import art.capycanvas.CanvasHost;
import art.capycanvas.Native;

import java.util.Collection;
import java.util.List;
import kotlin.Pair;

public final class CanvasHostTask implements Runnable {
    /**
     * Values 0 to 7 each have a case in run; any other value marks a render as requested and
     * renders.
     */
    public final byte branch;

    public final CanvasHost host;

    public CanvasHostTask(CanvasHost host, byte branch) {
        this.branch = branch;
        this.host = host;
    }

    @Override
    public final void run() {
        switch (branch) {
            case 0: {
                CanvasHost host = this.host;
                // The dirty flag is cleared before the three maps are read; their values and the
                // host's current lists then go to a GlassRegionUpdate that runOnCanvas runs for
                // the host.
                host.regionsDirty = false;
                Collection regions = host.regionMap.values();
                List regionValues = ListUtils.toList((Iterable) regions);
                Collection masks = host.maskMap.values();
                List maskValues = ListUtils.toList((Iterable) masks);
                Collection overlays = host.overlayMap.values();
                List overlayValues = ListUtils.toList((Iterable) overlays);
                List regionList = host.regionList;
                List overlayList = host.overlayList;
                List maskList = host.maskList;
                CanvasHost.runOnCanvas(new GlassRegionUpdate(overlayValues, regionValues, maskValues, regionList, overlayList, maskList, host), host);
                return;
            }
            case 1:
                this.host.setPreview(null);
                return;
            case 2:
                this.host.overlayState.setValue(null);
                return;
            case 3:
                this.host.setPreview(null);
                return;
            case 4: {
                CanvasHost host = this.host;
                Payload payload = host.payload;
                // The revision rises before the entries and query are emptied and published, so
                // the published payload carries a revision newer than any before the reset.
                payload.revision += 1L;
                payload.entries.clear();
                payload.query = "";
                payload.publish();
                host.pendingQuery = null;
                host.pendingResult = null;
                return;
            }
            case 5: {
                CanvasHost host = this.host;
                // Marks the host closed and stops the executor and the queued frame callback
                // before any close command reaches the native canvas.
                host.closed = true;
                host.executor.shutdown();
                Handler renderHandler = host.renderHandler;
                renderHandler.removeCallbacks(host.frameCallback);
                host.running = false;
                // A zero native handle skips the close command; a failed send is logged and
                // reported by posting HostUpdateTask branch 1 with the error to the main handler.
                if (host.nativeHandle != 0L) {
                    try {
                        host.sendCanvasCommand(JsonBuilder.build(new JsonPair("type", "close")));
                    } catch (Exception e) {
                        Log.e("CapyCanvas", "Native canvas operation failed", e);
                        host.mainHandler.post(new HostUpdateTask((byte) 1, host, e, false));
                    }
                }
                // Posted last, so the tick runs on the render handler after the work already
                // queued there.
                renderHandler.post(new TickRunnable(host, (byte) 0));
                return;
            }
            case 6: {
                CanvasHost host = this.host;
                host.frameScheduled = false;
                host.framePending = false;
                // Schedules the next frame only when all generations are in sync
                if (host.running && !host.closed) {
                    int rendered = host.renderedGeneration;
                    int requested = host.requestedGeneration;
                    // Example: rendered, requested and surface generations all 5 schedule
                    // FrameTask branch 1 at now plus frameDelayNanos; rendered 4 with requested 5
                    // schedules nothing.
                    if (rendered == requested && requested == host.surfaceGeneration) {
                        long deadline = System.nanoTime() + host.frameDelayNanos;
                        if (host.running && !host.closed) {
                            host.scheduleFrame(true, new FrameTask((byte) 1, deadline, host));
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            }
            case 7: {
                CanvasHost host = this.host;
                // The queued flag is cleared before the native call, so a request arriving during
                // it can queue another run; nothing is sent once closed or while the handle is
                // zero.
                host.shaderInputQueued.set(false);
                if (!host.closed) {
                    long handle = host.nativeHandle;
                    if (handle != 0L) {
                        Native.shaderInput(handle);
                        return;
                    }
                    return;
                }
                return;
            }
            default: {
                CanvasHost host = this.host;
                host.renderRequested = true;
                host.render();
                return;
            }
        }
    }
}
