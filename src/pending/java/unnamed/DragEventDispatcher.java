/*
 * Wraps each framework drag event and dispatches it by action. A drag start walks the tree with a
 * callback that records acceptance, then notifies each registered receiver. Enter, location, exit,
 * drop and end go straight to the root DragNode. Only the start and drop results reach the
 * framework; every other action reports false.
 */
package unnamed;

import android.view.DragEvent;
import android.view.View;

import kotlin.jvm.internal.Ref;

/**
 * Routes framework [DragEvent]s through the drag node tree and notifies the receivers that were
 * registered for the current drag.
 */
public final class DragEventDispatcher implements View.OnDragListener, DragListener {

    /**
     * Root node that every action after a start is sent to.
     */
    public final DragNode dragTree = new DragNode(null, 3);
    public final ListenerList listeners = new ListenerList();
    public final DragHandler handler = new DragHandler(this);

    @Override
    public final boolean onDrag(View view, DragEvent nativeEvent) {
        DragEventWrapper event = new DragEventWrapper(nativeEvent);
        switch (nativeEvent.getAction()) {
            case DragEvent.ACTION_DRAG_STARTED:
                // The callback can set this while it visits nodes; onDrag returns whatever it
                // holds once the walk ends.
                Ref.BooleanRef accepted = new Ref.BooleanRef();
                Callback dragStarted = new Callback(
                  event,
                  dragTree,
                  accepted,
                  7);
                TraversalAction traversalResult = dragStarted.invoke(dragTree);
                // The root is visited first. Its descendants are traversed only when the root
                // returns ContinueTraversal, so any other result skips the rest of the tree.
                if (traversalResult == TraversalAction.ContinueTraversal) {
                    ComposeUtils.traverse(dragTree, dragStarted);
                }

                boolean accept = accepted.element;
                // Receivers are told of the start after the tree walk, whatever the tree decided.
                Iterator2 iterator = new Iterator2(listeners);
                while (iterator.hasNext()) {
                    DragReceiver it = (DragReceiver) iterator.next();
                    it.onDragEvent(event);
                }
                return accept;
            case DragEvent.ACTION_DRAG_ENTERED: {
                dragTree.onDragEntered(event);
                return false;
            }
            case DragEvent.ACTION_DRAG_LOCATION: {
                dragTree.onDragLocation(event);
                return false;
            }
            case DragEvent.ACTION_DRAG_EXITED: {
                dragTree.onDragExited(event);
                return false;
            }
            case DragEvent.ACTION_DROP: {
                return dragTree.onDrop(event);
            }
            case DragEvent.ACTION_DRAG_ENDED: {
                dragTree.onDragEnded(event);
                // Cleared after the tree handles the end, so receivers from one drag are not
                // notified when the next drag starts.
                listeners.clear();
                return false;
            }
            default: {
                return false;
            }
        }
    }

}
