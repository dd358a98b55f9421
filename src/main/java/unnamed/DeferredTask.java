/*
 * Wraps one deferred call as a Runnable, with the kind byte choosing what run does with the target
 * object and the int. Kind 0 applies the index to a CanvasHost. Kind 1 marks that host's surface
 * ready, but only if the int still matches its current surface generation. Any other kind passes
 * the int to an IntConsumer.
 */
package unnamed;

import android.os.SystemClock;
import android.util.Log;

import art.capycanvas.CanvasHost;

import java.util.function.IntConsumer;

public final class DeferredTask implements Runnable {
    public final byte kind;
    public final Object target;
    public final int index;

    public DeferredTask(byte kind, int index, Object target) {
        this.kind = kind;
        this.target = target;
        this.index = index;
    }

    @Override
    public final void run() {
        byte variant = this.kind;
        if (variant == 0) {
            ((CanvasHost) this.target).applyIndex(this.index);
            return;
        }
        // Every kind other than 0 and 1 falls through to this branch, so the target must be an
        // IntConsumer for those kinds or the cast fails.
        if (variant != 1) {
            ((IntConsumer) this.target).accept(this.index);
            return;
        }
        // For kind 1, the index holds the surface generation that was current when the task was
        // built. If the task is posted with 3 but the host has since moved to generation 4, the
        // task does nothing.
        int posted = this.index;
        CanvasHost canvasHost = (CanvasHost) this.target;
        // Only a task posted for the current surface marks it ready; the first time is logged.
        if (posted == canvasHost.surfaceGeneration) {
            canvasHost.surfaceReady.setValue(Boolean.TRUE);
            // Zero means no ready time has been recorded yet, so the timestamp is set and logged
            // only once per host. elapsedRealtimeNanos counts from boot and includes time spent
            // asleep.
            if (canvasHost.surfaceReadyNanos == 0) {
                canvasHost.surfaceReadyNanos = SystemClock.elapsedRealtimeNanos();
                Log.i("CapyStartup", "surface_ready boot_ns=" + canvasHost.surfaceReadyNanos);
            }
        }
    }
}
