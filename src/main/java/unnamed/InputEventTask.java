/*
 * Handles one batch of pointer samples. It records input latency trace counters, sends a real
 * contact to the native side as a JSON contact message, and forwards the samples to Native.pointer
 * unless the native side claimed that pointer. Claimed pointer ids live in the host's
 * handledPointers set, which is shared across tasks, so later events of that pointer skip
 * Native.pointer until an event of type 3 or 4 removes the id. Every run that does not throw ends
 * by scheduling a frame.
 */
package unnamed;

import android.os.Handler;
import android.os.Trace;

import art.capycanvas.CanvasHost;
import art.capycanvas.Native;

import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.Unit;
import kotlin.Pair;

public final class InputEventTask implements Action {
    public final long enqueueNanos;
    /**
     * The last slot holds the event type and the slot before it a System.nanoTime stamp. Slots 0
     * and 1 are divided by the host scale to give the contact position, so sampleCount must be at
     * least 2.
     */
    public final double[] samples;
    public final int sampleCount;
    public final CanvasHost host;
    public final boolean isSynthetic;
    public final long pointerId;
    public final byte phase;
    public final boolean pressed;
    public final int modifiers;

    public InputEventTask(int sampleCount, int phase, int pressedFlag, int modifiers, long enqueueNanos, long pointerId, CanvasHost host, boolean isSynthetic, double[] samples) {
        this.enqueueNanos = enqueueNanos;
        this.samples = samples;
        this.sampleCount = sampleCount;
        this.host = host;
        this.isSynthetic = isSynthetic;
        this.pointerId = pointerId;
        // Values outside the byte range wrap, for example 200 becomes -56.
        this.phase = (byte) phase;
        this.pressed = pressedFlag != 0;
        this.modifiers = modifiers;
    }

    @Override
    public final Object invoke() {
        try {
            CanvasHost canvasHost = host;
            Handler handler = canvasHost.mainHandler;
            Set<Long> handledOnOverlay = canvasHost.handledPointers;
            long now = System.nanoTime();
            Trace.setCounter("Capy input queue ns", now - enqueueNanos);
            int count = sampleCount;
            Trace.setCounter("Capy input age ns", now - (long) samples[count - 2]);
            // For example, a sampleCount of 18 reports 2.
            Trace.setCounter("Capy input samples", count / 9);
            // The last sample slot carries the event type.
            int eventType = (int) samples[count - 1];
            boolean synthetic = isSynthetic;
            if (eventType == 1 && !synthetic) {
                handler.post(canvasHost.contactRunnable);
            }
            long pointerId = this.pointerId;
            if (eventType == 1 && !synthetic) {
                Pair kindEntry = new Pair("kind", "contact");
                Pair canvasEntry = new Pair("canvas", Boolean.TRUE);
                Pair[] entries = new Pair[3];
                Double[] position = new Double[2];
                // With samples 300 and 150 and a scale of 2, the position is [150.0, 75.0].
                position[0] = Double.valueOf(samples[0] / canvasHost.scale);
                position[1] = Double.valueOf(samples[1] / canvasHost.scale);
                List coords = CollectionUtils.listOf((Object[]) position);
                JSONArray positionArray = new JSONArray(coords);
                Pair positionEntry = new Pair("position", positionArray);
                entries[0] = kindEntry;
                entries[1] = canvasEntry;
                entries[2] = positionEntry;
                JSONObject message = JsonBuilder.objectOf(entries);
                long nativeHandle = canvasHost.nativeHandle;
                String request = canvasHost.buildInput(message).toString();
                String response = Native.input(nativeHandle, request);
                // optBoolean gives false when handled is absent. A response that is not a JSON
                // object throws, and that exception leaves invoke unchanged.
                if (new JSONObject(response).optBoolean("handled")) {
                    handledOnOverlay.add(Long.valueOf(pointerId));
                }
            }
            if (!handledOnOverlay.contains(Long.valueOf(pointerId))) {
                Native.pointer(canvasHost.nativeHandle, pointerId, phase, pressed ? 1 : 0, samples, sampleCount, isSynthetic, modifiers);
            }
            // barHold is updated before posting, so the DeferredTask is posted only when the value
            // changes, not on every event.
            if (!isSynthetic) {
                int hold = Native.canvasBarHold(canvasHost.nativeHandle);
                if (hold != canvasHost.barHold) {
                    canvasHost.barHold = hold;
                    handler.post(new DeferredTask((byte) 0, hold, canvasHost));
                }
            }
            // The id is removed only after Native.pointer was skipped, so the ending event of a
            // claimed pointer is not forwarded either.
            if (eventType == 3 || eventType == 4) {
                handledOnOverlay.remove(Long.valueOf(pointerId));
            }
            canvasHost.scheduleFrame(0L);
            return Unit.INSTANCE;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
