package unnamed;

import android.view.Choreographer;
import kotlinx.coroutines.CancellableContinuation;

public final class FrameCallbackAdapter implements Choreographer.FrameCallback {
    public final CancellableContinuation host;

    public FrameCallbackAdapter(CancellableContinuation host) {
        this.host = host;
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        CancellableContinuation current = this.host;
        // Only a continuation still waiting (active) is resumed. Frames in any other state are ignored.
        if (current.isActive()) {
            current.resumeWith(rb2.a);
        }
    }
}
