/*
 * Receives Android drag events for a view, wraps each in a DragEventHolder and routes it by action
 * to the dragSession tree. A drag start walks the tree to learn whether any node takes the drag,
 * then notifies the listeners. A drag end cancels in the tree and empties the listener list.
 */
package unnamed;

import kotlin.jvm.internal.Ref;
import android.view.DragEvent;
import android.view.View;

public final class DragEventHandler implements View.OnDragListener, DragObserver {
    public final TraversalNode dragSession = new TraversalNode(null, 3);
    public final ListenerList listeners = new ListenerList();
    public final IdentityKey dragTracker = new IdentityKey(this);

    @Override // android.view.View.OnDragListener
    public final boolean onDrag(View view, DragEvent dragEvent) {
        DragEventHolder dragEventHolder = new DragEventHolder(dragEvent);
        int action = dragEvent.getAction();
        ListenerList listeners = this.listeners;
        TraversalNode dragSession = this.dragSession;
        boolean handled = false;
        // action codes follow the DragEvent.ACTION_* constants
        switch (action) {
            case 1:
                Ref.BooleanRef booleanHolder = new Ref.BooleanRef();
                SwitchLambda switchLambda = new SwitchLambda(dragEventHolder, booleanHolder, dragSession, (byte) 10);
                // The root is asked first, and its subtree is visited only if it answers
                // ContinueTraversal. The BooleanRef, false unless set, becomes the start result,
                // which Android reads as interest in further events.
                if (switchLambda.transform(dragSession) == TraversalAction.ContinueTraversal) {
                    RectFactory.visitSubtreeOfSameType(dragSession, switchLambda);
                }
                handled = booleanHolder.element;
                CollectionIterator iterator = new CollectionIterator(listeners);
                while (iterator.hasNext()) {
                    ((DragListener) iterator.next()).onDragMove(dragEventHolder);
                }
                return handled;
            case 2:
                dragSession.dispatchMove(dragEventHolder);
                return handled;
            case 3:
                // Only a drop returns the tree's own answer.
                return dragSession.dispatchAccept(dragEventHolder);
            case 4:
                dragSession.dispatchCancel(dragEventHolder);
                listeners.clear();
                return handled;
            case 5:
                dragSession.dispatchHover(dragEventHolder);
                return handled;
            case 6:
                dragSession.dispatchStart(dragEventHolder);
                return handled;
            default:
                return handled;
        }
    }
}
