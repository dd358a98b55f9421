package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Choreographer;

import art.capycanvas.CanvasHost;

import java.util.Random;

/**
 * Choreographer.FrameCallback for CapyCanvas operations.
 *
 * Kind 0: draws a frame of the native canvas
 * Kind 1: applies the pending canvas operation
 * Other kinds: schedules a startup task after a randomized delay
 */
public final class FrameDispatcher2 implements Choreographer.FrameCallback, Runnable {
    public final byte kind;
    public final Object target;

    public FrameDispatcher2(Object view, byte kind) {
        this.kind = kind;
        this.target = view;
    }

    /** Posted to a handler instead of the choreographer, it runs as a frame of the current time. */
    @Override
    public final void run() {
        doFrame(System.nanoTime());
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        switch (kind) {
            case 0: {
                CanvasHost view = (CanvasHost) target;
                // Cleared first so the flag is reset even when the draw is skipped or fails.
                view.frameScheduled = false;
                // Nothing is drawn once the host is released or while its native handle is zero.
                if (!view.released && view.nativeHandle != 0L) {
                    try {
                        view.render();
                    } catch (Exception e) {
                        Log.e("CapyCanvas", "Native canvas operation failed", e);
                        // Failures are logged and reported through the main handler instead of
                        // escaping the frame callback.
                        view.mainHandler.post(new HostUpdateTask((byte) 1, view, e, false));
                    }
                }
                break;
            }
            case 1: {
                CanvasHost view = (CanvasHost) target;
                CanvasOperation pts = view.pendingOperation;
                // Taken and cleared before applying, so an operation runs at most once and is
                // dropped if the host was already released.
                view.pendingOperation = null;
                if (pts != null && !view.released) {
                    try {
                        view.applyOperation(pts);
                    } catch (Exception e) {
                        Log.e("CapyCanvas", "Native canvas operation failed", e);
                        view.mainHandler.post(new HostUpdateTask((byte) 1, view, e, false));
                    }
                }
                break;
            }
            default: {
                Context context = (Context) target;
                // An async handler, so its messages are not held back by sync barriers.
                Handler mainHandler = Handler.createAsync(Looper.getMainLooper());
                int randomDelay = new Random().nextInt(1000);
                // nextInt(1000) gives 0 to 999, so the task starts 5000 to 5999 ms later.
                mainHandler.postDelayed(new StartupTask(context, (byte) 0), 5000 + randomDelay);
                break;
            }
        }
    }
}
