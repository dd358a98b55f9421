/*
 * Decides whether a pointer gesture is forwarded to a view, and tracks that decision in
 * dispatchState. dispatchToView forwards the event through a motion-event callback, shifted by the
 * layout coordinates' local offset. cancelDispatch sends a cancel through a second callback and
 * ends dispatch. The layout coordinates must be set before either method needs them, or an
 * IllegalStateException is raised.
 */
package unnamed;

import java.util.List;

public final class LayoutTracker {
    public Cursor2 coordinates;
    public PointerEventClassifier event;
    public final ScopeState state;
    // 1 = not decided yet, 2 = dispatching to the view, 3 = dispatch cancelled
    public int dispatchState;

    public LayoutTracker(ScopeState state) {
        this.state = state;
        this.dispatchState = 1;
    }

    /**
     * When dispatch is active after the call, consumeChanges makes this method consume every
     * pointer change.
     */
    public final void dispatchToView(PointerEventClassifier jg, boolean consumeChanges) {
        List pointers = jg.pointers;
        int size1 = pointers.size();
        // A single consumed pointer ends dispatch for the gesture: cancelDispatch runs and nothing
        // is forwarded.
        for (int n = 0; n < size1; ++n) {
            if (((PointerInputChange) pointers.get(n)).isConsumed()) {
                this.cancelDispatch(jg);
                return;
            }
        }
        Cursor2 coordinates = this.coordinates;
        if (coordinates != null) {
            final ScopeState state = this.state;
            // The callback receives this tracker, so dispatchState is read only after the event
            // has been delivered.
            ComposeHelpers.withOffsetMotionEvent(jg, coordinates.toLocalOffset(0L), new BoundAction2(this, state, (byte) 27), false);
            if (this.dispatchState == 2) {
                if (consumeChanges) {
                    int count = pointers.size();
                    for (int n = 0; n < count; ++n) {
                        ((PointerInputChange) pointers.get(n)).consume();
                    }
                }
                InternalPointerEvent internalEvent = jg.eventSource;
                if (internalEvent != null) {
                    // Movement is suppressed unless the shared state has disallowIntercept set.
                    internalEvent.suppressMovement = !state.disallowIntercept;
                }
            }
        } else {
            ExceptionThrower.throwIllegalStateMessage("layoutCoordinates not set");
        }
    }

    public final void cancelDispatch(PointerEventClassifier jg) {
        // A cancel event is sent only while events are being forwarded; in every case the tracker
        // ends in state 3.
        if (this.dispatchState == 2) {
            Cursor2 coordinates = this.coordinates;
            if (coordinates == null) {
                ExceptionThrower.throwIllegalStateMessage("layoutCoordinates not set");
                return;
            }
            ComposeHelpers.withOffsetMotionEvent(jg, coordinates.toLocalOffset(0L), new CallbackDispatcher(this.state, (byte) 16), true);
        }
        this.dispatchState = 3;
    }
}
