package unnamed;

import android.view.Choreographer;

/**
 * FrameCallbackAdapter as it was (the Choreographer callback that notifies an Observer in a PendingFrame
 * state), moved here unchanged (in its first-commit text): no file builds it (ActionDispatcher3Uncalled
 * only casts to it), and it names types no file defines. It stays out of the build.
 */
final class FrameCallbackAdapterUncalled {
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
}
