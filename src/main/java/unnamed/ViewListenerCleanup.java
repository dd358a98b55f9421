/*
 * Undoes one registration made against a view, host or timeline, chosen by kind when dispose is
 * called. Kind 0 removes a layout-change listener from a View. Kinds 1 and 2 clear the host's key
 * handler or pending action. Any other kind removes the track id from all four of the timeline's
 * value maps.
 */
package unnamed;

import android.view.View;

import art.capycanvas.CanvasHost;

public final class ViewListenerCleanup implements Disposable {
    public final byte kind;
    public final Object receiver;
    public final Object view;

    public ViewListenerCleanup(Object listener, Object view, byte kind) {
        this.kind = kind;
        this.receiver = listener;
        this.view = view;
    }

    @Override
    public final void dispose() {
        Object view = this.view;
        Object target = this.receiver;
        switch (this.kind) {
            case 0:
                ((View) view).removeOnLayoutChangeListener((LayoutChangeSizeListener) target);
                break;
            case 1:
                CanvasHost host = (CanvasHost) view;
                // The identity check leaves a handler installed later by other code in place; kind
                // 2 does the same for the pending action.
                if (host.keyEventHandler == ((KeyEventHandler4) target)) {
                    host.keyEventHandler = null;
                }
                break;
            case 2:
                CanvasHost host2 = (CanvasHost) view;
                if (host2.pendingAction == ((Action) target)) {
                    host2.pendingAction = null;
                }
                break;
            default:
                TimelineState timelineState = (TimelineState) view;
                String trackId = (String) target;
                timelineState.leftValues.remove(trackId);
                timelineState.rightValues.remove(trackId);
                timelineState.topValues.remove(trackId);
                timelineState.bottomValues.remove(trackId);
                break;
        }
    }
}
