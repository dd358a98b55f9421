/*
 * A one-argument function bound to a Pipeline. Its kind selects either dispatching an action to
 * the pipeline's handler thread or returning one of the pipeline's services. Kinds 3 to 8, and
 * every kind not listed, ignore the argument and return a service. Kinds 0 and 2 throw.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class HostServiceLookup implements Transformer {
    public final byte kind;
    public final Pipeline host;

    public HostServiceLookup(Pipeline pipeline, byte b) {
        this.kind = b;
        this.host = pipeline;
    }

    @Override
    public final Object transform(Object obj) {
        Unit unit = Unit.INSTANCE;
        Pipeline pipeline = this.host;
        switch (this.kind) {
            case 1:
                Action action = (Action) obj;
                Handler handler = pipeline.getHandler();
                // The action runs at once when the current thread's looper is the handler's
                // looper. This also happens when both are null, that is, a thread without a looper
                // and a pipeline without a handler.
                if ((handler != null ? handler.getLooper() : null) == Looper.myLooper()) {
                    action.run();
                } else {
                    Handler handler2 = pipeline.getHandler();
                    // If the handler is null while the current thread has a looper, the action is
                    // not run at all.
                    if (handler2 != null) {
                        handler2.post(new DispatchRunnable(action, (byte) 0));
                    }
                }
                return unit;
            case 3:
                return pipeline.getSavedStateRegistry();
            case 4:
                return pipeline.getScrollCaptureInProgress();
            case 5:
                return pipeline.getInputModeManager();
            case 6:
                return pipeline.getTextInputService();
            case 7:
                return pipeline.getSoftwareKeyboardController();
            case 8:
                return pipeline.getTextToolbar();
            case 0: case 2:
                // Built by nothing: their bodies stand in HostServiceLookupUncalled.
                throw new IllegalStateException("HostServiceLookup kind built by nothing");
            // This covers every kind above 8, and negative kinds as well.
            default:
                return pipeline.getPointerIconService();
        }
    }
}
