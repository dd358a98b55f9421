package unnamed;

import android.view.Choreographer;

import java.util.ArrayList;

/**
 * Registered both as a frame callback and as a Runnable on the handler, so the queue is drained on
 * whichever runs first.
 */
public final class FrameLoopCallback implements Choreographer.FrameCallback, Runnable {

    public FrameLoopCallback(FrameDispatcher3 owner) {
        this.owner = owner;
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        // Drops the pending posted run so the queue is not drained twice for this frame.
        this.owner.handler.removeCallbacks(this);
        this.owner.drainQueue();
        FrameDispatcher3 dispatcher = this.owner;
        ArrayList callbacks;
        synchronized (dispatcher.lock) {
            // No frame was requested, so there is nothing to deliver.
            if (!dispatcher.frameScheduled) {
                return;
            }

            // Swap the lists so callbacks posted while these run wait for the next frame
            dispatcher.frameScheduled = false;
            callbacks = dispatcher.frameCallbacks;
            dispatcher.frameCallbacks = dispatcher.nextCallbacks;
            dispatcher.nextCallbacks = callbacks;
        }

        // Runs outside the lock. Callbacks added meanwhile land in the swapped-in list.
        int size = callbacks.size();

        for (int i = 0; i < size; ++i) {
            ((Choreographer.FrameCallback) callbacks.get(i)).doFrame(frameTimeNanos);
        }

        // Emptied so this list is clean when it is swapped back in next frame.
        callbacks.clear();
    }

    @Override
    public final void run() {
        this.owner.drainQueue();
        FrameDispatcher3 dispatcher = this.owner;
        synchronized (dispatcher.lock) {
            // Nothing is waiting for a frame, so the frame request is withdrawn and the flag
            // reset.
            if (dispatcher.frameCallbacks.isEmpty()) {
                dispatcher.choreographer.removeFrameCallback(this);
                dispatcher.frameScheduled = false;
            }
        }
    }

    public final FrameDispatcher3 owner;
}
