/*
 * Pointer-input handler that, when enabled, hands a PlaybackSyncJob built from the captured
 * tracker, transformers and action to ey0.J together with the pointer scope and continuation. The
 * result follows the coroutine convention: suspension is passed through as COROUTINE_SUSPENDED,
 * and everything else is reported as rb2.a.
 */
package unnamed;
import androidx.compose.ui.input.pointer.PointerInputScope;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import kotlin.coroutines.Continuation;

public final class ConditionalPointerHandler2 implements PointerInputEventHandler {
    /**
     * Final, so an instance keeps its enabled state; changing it needs a new handler.
     */
    public final boolean enabled;
    public final DragGestureTracker tracker;
    public final Transformer transformer;
    public final Action action;
    public final Transformer secondTransformer;

    public ConditionalPointerHandler2(boolean enabled, DragGestureTracker tracker, Transformer transformer, Action action, Transformer secondTransformer) {
        this.enabled = enabled;
        this.tracker = tracker;
        this.transformer = transformer;
        this.action = action;
        this.secondTransformer = secondTransformer;
    }

    @Override
    public final Object invoke(PointerInputScope scope, Continuation continuation) {
        // Stays the result when disabled or when ey0.J completes without suspending.
        Object result = rb2.a;
        // When disabled, rb2.a is returned and PlaybackSyncJob is never started.
        if (this.enabled) {
            // secondTransformer is passed ahead of transformer here.
            Object outcome = ey0.J(scope, new PlaybackSyncJob(this.tracker, this.secondTransformer, this.transformer, this.action, null, (byte) 0), continuation);
            // Only COROUTINE_SUSPENDED is passed on; any other outcome becomes rb2.a.
            if (outcome == uw.COROUTINE_SUSPENDED) {
                result = outcome;
            }
        }
        return result;
    }
}
