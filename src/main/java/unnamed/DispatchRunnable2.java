/*
 * Runs one of several actions, chosen by the kind byte, on the two objects it carries. Kind 1
 * detaches a CanvasHost from its native side and then releases a latch. Kind 2 hands a value to a
 * Transformer. Kinds 3 and 5 deliver an array or a ResultPayload to a ResultDispatchCallback. Any
 * other kind throws.
 */
package unnamed;

import android.util.LongSparseArray;

import art.capycanvas.CanvasHost;
import art.capycanvas.MainActivity;
import art.capycanvas.Native;

import java.util.concurrent.CountDownLatch;

import org.json.JSONObject;

public final class DispatchRunnable2 implements Runnable {
    public final byte kind;
    public final Object first;
    public final Object second;

    public DispatchRunnable2(Object obj, Object obj2, byte b) {
        this.kind = b;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void run() {
        byte b = this.kind;
        Object obj = this.second;
        Object obj2 = this.first;
        switch (b) {
            case 1:
                CanvasHost canvasHost = (CanvasHost) obj2;
                CountDownLatch countDownLatch = (CountDownLatch) obj;
                // The finally block counts the latch down even if the detach throws, so a thread
                // waiting on the latch is still released.
                try {
                    // Drops any queued frame callback and clears both frame flags before the
                    // native detach happens.
                    canvasHost.mainHandler.removeCallbacks(canvasHost.frameCallback);
                    canvasHost.framePending = false;
                    canvasHost.frameRequested = false;
                    long j = canvasHost.nativeHandle;
                    // A nativeHandle of 0 skips the detach, and attached keeps its current value
                    // in that case.
                    if (j != 0) {
                        canvasHost.attached = false;
                        Native.detach(j);
                    }
                } finally {
                    countDownLatch.countDown();
                }
                break;
            case 2:
                ((Transformer) obj2).transform(StringUtils.areEqual(obj, JSONObject.NULL) ? null : obj);
                break;
            case 3:
                ((ResultDispatchCallback) obj2).deliver((Object[]) obj);
                break;
            case 5:
                ((ResultDispatchCallback) obj2).deliver((ResultPayload) obj);
                break;
            default:
                // Kinds 0, 4, 6, 7 are built by nothing and kind 8 only by code out of the build: their bodies stand in DispatchRunnable2Uncalled.
                throw new IllegalStateException("DispatchRunnable2 kind " + b + " is built by nothing");
        }
    }
}
