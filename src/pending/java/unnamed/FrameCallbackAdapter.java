package unnamed;

import android.view.Choreographer;

public final class FrameCallbackAdapter implements Choreographer.FrameCallback {
    public final Observer host;

    public FrameCallbackAdapter(Observer host) {
        this.host = host;
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        Observer current = this.host;
        Object state = current.getState();
        // Only a PendingFrame state is notified. Frames in any other state are ignored.
        if (state instanceof PendingFrame) {
            current.notifyChange(rb2.a);
        }
    }
}
