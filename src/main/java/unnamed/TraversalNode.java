/*
 * Modifier node that routes drag events through a tree of nodes of the same type. child is this
 * node's own listener, and sibling is the descendant target currently under the pointer. onDragEnd
 * finds that target again from the event position and shifts onDragHover, onDragEnd and
 * onDragStart calls between the old target, the new one and child. onDragAccept asks the target
 * before child, while onDragMove and onDragHover try child first.
 */
package unnamed;

import kotlin.jvm.internal.Ref;

public final class TraversalNode extends ModifierNode implements ValueHolder2, DragListener, EventListener {
    public final Transformer modifier;
    public DragListener child;
    public TraversalNode sibling;
    public long timestamp;

    public TraversalNode(ActionHandler2 enter, int dummy) {
        // modifier is set only when dummy is 1; any other value leaves it null.
        ActionHandler2 enter2 = (dummy == 1) ? enter : null;
        this.modifier = enter2;
        this.timestamp = 0;
    }

    @Override
    public final void onDragStart(DragEventHolder event) {
        DragListener child = this.child;
        if (child != null) {
            child.onDragStart(event);
        }
        TraversalNode sibling = this.sibling;
        if (sibling != null) {
            sibling.onDragStart(event);
        }
        // Forgetting the target makes the next onDragEnd search the subtree again instead of
        // reusing it.
        this.sibling = null;
    }

    @Override
    public final void onDragMove(DragEventHolder event) {
        DragListener child = this.child;
        // child takes precedence; the current target hears onDragMove only while child is null.
        if (child == null) {
            TraversalNode sibling = this.sibling;
            if (sibling != null) {
                sibling.onDragMove(event);
                return;
            }
            return;
        }
        child.onDragMove(event);
    }

    @Override
    public final void onDragEnd(DragEventHolder event) {
        TraversalNode newTarget;
        TraversalNode tmpCurrent = this.sibling;
        // keep the current target while the event stays inside it, otherwise search the subtree
        if (tmpCurrent != null && NodeGeometry.containsPosition(tmpCurrent, DelayUtils.positionOf(event.event))) {
            newTarget = tmpCurrent;
        } else if (!this.getNode().isAttached()) {
            newTarget = null;
        } else {
            // The visitor stores the node it picks in currentTarget.element; it stays null when
            // nothing is stored.
            Ref.ObjectRef currentTarget = new Ref.ObjectRef();
            ComposeHelpers.visitSubtreeOfSameType(this, new KeyEventHandler7(this, event, currentTarget, (byte) 2));
            newTarget = (TraversalNode) currentTarget.element;
        }
        if (newTarget != null) {
            // First target found: it gets onDragHover then onDragEnd, and this node's own child
            // gets onDragStart.
            if (tmpCurrent == null) {
                newTarget.onDragHover(event);
                newTarget.onDragEnd(event);
                DragListener dragListener = this.child;
                if (dragListener != null) {
                    dragListener.onDragStart(event);
                }
                this.sibling = newTarget;
                return;
            }
        } else if (tmpCurrent != null) {
            DragListener child1 = this.child;
            if (child1 != null) {
                child1.onDragHover(event);
                child1.onDragEnd(event);
            }
            tmpCurrent.onDragStart(event);
            this.sibling = newTarget;
            return;
        }
        // Reached when both targets are set or both are null. E.g. the pointer moves from A into
        // B: A's bounds fail and the search yields B, so B gets onDragHover and onDragEnd, A gets
        // onDragStart, and sibling becomes B.
        if (!StringUtils.areEqual((Object) newTarget, (Object) tmpCurrent)) {
            if (newTarget != null) {
                newTarget.onDragHover(event);
                newTarget.onDragEnd(event);
            }
            if (tmpCurrent != null) {
                tmpCurrent.onDragStart(event);
            }
        } else if (newTarget != null) {
            // Same target as before: only onDragEnd is passed on.
            newTarget.onDragEnd(event);
        } else {
            // No target before or now: child gets onDragEnd.
            DragListener tmpChild2 = this.child;
            if (tmpChild2 != null) {
                tmpChild2.onDragEnd(event);
            }
        }
        this.sibling = newTarget;
    }

    @Override
    public final void onDragHover(DragEventHolder event) {
        DragListener child = this.child;
        if (child == null) {
            TraversalNode sibling = this.sibling;
            if (sibling != null) {
                sibling.onDragHover(event);
                return;
            }
            return;
        }
        child.onDragHover(event);
    }

    @Override
    public final boolean onDragAccept(DragEventHolder event) {
        // The current target takes the drop first; the result is false when there is neither a
        // target nor a child.
        TraversalNode tmpSibling = this.sibling;
        if (tmpSibling != null) {
            return tmpSibling.onDragAccept(event);
        }
        DragListener tmpChild = this.child;
        if (tmpChild != null) {
            return tmpChild.onDragAccept(event);
        }
        return false;
    }

    @Override
    public final void onDragCancel(DragEventHolder event) {
        SwitchFunction action = new SwitchFunction(event, (byte) 21);
        // SwitchFunction kind 21 is applied to this node first; the subtree is visited only when
        // that returns ContinueTraversal.
        if (action.transform(this) == TraversalAction.ContinueTraversal) {
            ComposeHelpers.visitSubtreeOfSameType(this, action);
        }
    }

    /** ACTION_DRAG_LOCATION at the root: the target under the pointer is found again (onDragEnd). */
    public final void dispatchMove(DragEventHolder event) {
        onDragEnd(event);
    }

    /** ACTION_DROP at the root: whether the current target or the child takes the drop. */
    public final boolean dispatchAccept(DragEventHolder event) {
        return onDragAccept(event);
    }

    /** ACTION_DRAG_ENDED at the root: every node of the subtree hears that the drag ended. */
    public final void dispatchCancel(DragEventHolder event) {
        onDragCancel(event);
    }

    /** ACTION_DRAG_ENTERED at the root. */
    public final void dispatchHover(DragEventHolder event) {
        onDragHover(event);
    }

    /** ACTION_DRAG_EXITED at the root: the current target is left. */
    public final void dispatchStart(DragEventHolder event) {
        onDragStart(event);
    }

    @Override
    public final Object getValue() {
        // Every instance returns the same JobKey.NODE_KEY.
        return JobKey.NODE_KEY;
    }

    @Override
    public final void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public final void onDetach() {
        // Clearing both references stops a detached node from forwarding events.
        this.child = null;
        this.sibling = null;
    }
}
