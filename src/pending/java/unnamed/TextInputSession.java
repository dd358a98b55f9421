/*
 * Bridges a text field's callbacks to the platform input method through the current SessionState.
 * onPair updates the session and its weakly held EditConnections and clears the cached layout
 * data. It then reports a new selection, restarts input, or pushes extracted text and the
 * selection to each active connection. onLayout later refills that cache under the same lock.
 * onMeasure and onStart launch an update coroutine on the attached InputNode, onFinish cancels it,
 * and detach drops the node. The pairing, layout and size callbacks do nothing while inputSession
 * is null.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.inputmethod.ExtractedText;

import java.lang.ref.WeakReference;
import kotlinx.coroutines.Job;

public final class TextInputSession implements LayoutCallbacks {

    /**
     * launchUpdate needs this node to be attached, and onReset and onStop look up its input
     * controller through it.
     */
    public InputNode textInputNode;
    /**
     * Holds the latest update coroutine; it is null when nothing was launched or the node was
     * detached at launch time.
     */
    public Job inputJob;
    public SessionState inputSession;
    /**
     * Created lazily by ensureHost, and only while SdkVersion.isApi34 is true.
     */
    public SessionHostImpl sessionHost;

    @Override
    public final void onPair(TextFieldValue oldValue, TextFieldValue newValue) {
        SessionState session = this.inputSession;
        if (session != null) {
            boolean selectionSame = SelectionKey.rangeEquals(session.value.selection, newValue.selection);
            int index = 0;
            // 1 when the session's previous value differs from newValue in selection or
            // composition, 0 otherwise. It is computed before session.value is overwritten below.
            int stateChanged = selectionSame && Objects2.areEqual(session.value.composition, newValue.composition) ? 0 : 1;
            session.value = newValue;
            int size = session.inputs.size();
            // Connections are weak references; cleared ones are skipped, and the rest receive the
            // new value.
            for (int i = 0; i < size; i++) {
                EditConnection connection = (EditConnection) ((WeakReference) session.inputs.get(i)).get();
                if (connection != null) {
                    connection.value = newValue;
                }
            }
            SessionLockState lockState = session.lock;
            // Cleared under the same lock that onLayout uses to fill them, so the cache is never
            // left with layout data paired with the previous value.
            synchronized (lockState.lock) {
                lockState.value = null;
                lockState.direction = null;
                lockState.layout = null;
                lockState.cursorRect = null;
                lockState.innerRect = null;
            }
            boolean unchanged = Objects2.areEqual(oldValue, newValue);
            int noComposition = -1;
            // When the old and new values are equal, only a selection or composition change
            // against the session's earlier value is reported. If nothing changed, no call is
            // made.
            if (unchanged) {
                if (stateChanged != 0) {
                    ActiveTask host = session.host;
                    int start = SelectionKey.getMin(newValue.selection);
                    int end = SelectionKey.getMax(newValue.selection);
                    SelectionKey composition = session.value.composition;
                    // -1 stands for no composition, on both ends.
                    int compositionStart = composition != null ? SelectionKey.getMin(composition.packedValue) : -1;
                    SelectionKey currentComposition = session.value.composition;
                    int compositionEnd = currentComposition != null ? SelectionKey.getMax(currentComposition.packedValue) : noComposition;
                    host.inputMethod().updateSelection((View) host.view, start, end, compositionStart, compositionEnd);
                    return;
                }
            } else if (oldValue != null && (!Objects2.areEqual(oldValue.annotatedString.text, newValue.annotatedString.text) || SelectionKey.rangeEquals(oldValue.selection, newValue.selection) && !Objects2.areEqual(oldValue.composition, newValue.composition))) {
                ActiveTask host = session.host;
                host.inputMethod().restartInput((View) host.view);
            } else {
                // Each live, active connection receives the current value, the extracted text if
                // it monitors, and the new selection and composition.
                int connectionCount = session.inputs.size();
                for (; index < connectionCount; index++) {
                    EditConnection connection = (EditConnection) ((WeakReference) session.inputs.get(index)).get();
                    if (connection != null) {
                        TextFieldValue current = session.value;
                        ActiveTask host = session.host;
                        if (connection.active) {
                            connection.value = current;
                            if (connection.monitoringEnabled) {
                                int requestId = connection.requestId;
                                ExtractedText text = TextInputUtils.toExtractedText(current);
                                host.inputMethod().updateExtractedText((View) host.view, requestId, text);
                            }
                            SelectionKey composition = current.composition;
                            long selection = current.selection;
                            int compositionStart = composition != null ? SelectionKey.getMin(composition.packedValue) : -1;
                            SelectionKey currentComposition = current.composition;
                            int compositionEnd = currentComposition != null ? SelectionKey.getMax(currentComposition.packedValue) : -1;
                            int start = SelectionKey.getMin(selection);
                            int end = SelectionKey.getMax(selection);
                            host.inputMethod().updateSelection((View) host.view, start, end, compositionStart, compositionEnd);
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void onLayout(TextFieldValue value, OffsetTranslator offsets, TextLayout textLayout, MultiActionHandler handler, HapticFeedback cursorRect, HapticFeedback innerRect) {
        SessionState session = this.inputSession;
        if (session != null) {
            SessionLockState lockState = session.lock;
            // Stores the layout snapshot under the lock and refreshes at once when a request is
            // already waiting, as marked by dirty or pending.
            synchronized (lockState.lock) {
                lockState.value = value;
                lockState.direction = offsets;
                lockState.layout = textLayout;
                lockState.cursorRect = cursorRect;
                lockState.innerRect = innerRect;
                if (lockState.dirty || lockState.pending) {
                    lockState.refresh();
                }
            }
        }
    }

    @Override
    public final void onMeasure(TextFieldValue value, ImeOptions options, TaskDispatcher2 dispatcher, EventHandlers handlers) {
        launchUpdate(new ActionHandler8(value, this, options, dispatcher, handlers, (byte) 1));
    }

    @Override
    public final void onReset() {
        InputNode node = this.textInputNode;
        if (node != null) {
            // Asks the controller stored on the node under Keys.inputController to hide; onStop
            // below asks the same controller to show.
            SessionListener listener = (SessionListener) ElementMap.currentValue(node, Keys.inputController);
            if (listener != null) {
                ((Listener) listener).requestHide();
            }
        }
    }

    @Override
    public final void onSize(HapticFeedback bounds) {
        SessionState session = this.inputSession;
        if (session != null) {
            // Each edge is rounded by ScopeProvider.roundToInt before the rect is stored.
            session.rect = new Rect(ScopeProvider.roundToInt(bounds.left), ScopeProvider.roundToInt(bounds.top), ScopeProvider.roundToInt(bounds.right), ScopeProvider.roundToInt(bounds.bottom));
            // The rect is brought on screen only while no connection is open, and a copy is passed
            // so the stored rect itself is not handed to the view.
            if (session.inputs.isEmpty()) {
                Rect rect = session.rect;
                if (rect != null) {
                    session.view.requestRectangleOnScreen(new Rect(rect));
                }
            }
        }
    }

    @Override
    public final void onStart() {
        launchUpdate(null);
    }

    @Override
    public final void onStop() {
        InputNode node = this.textInputNode;
        if (node != null) {
            SessionListener listener = (SessionListener) ElementMap.currentValue(node, Keys.inputController);
            if (listener != null) {
                ((Listener) listener).requestShow();
            }
        }
    }

    @Override
    public final void onFinish() {
        // The job is cancelled and forgotten before the host is touched, so a later launchUpdate
        // starts from null.
        Job job = this.inputJob;
        if (job != null) {
            job.cancel(null);
        }
        this.inputJob = null;
        SessionHost host = ensureHost();
        if (host != null) {
            SessionHostImpl hostImpl = (SessionHostImpl) host;
            // Holds the host's monitor while setBounds runs; every argument is built from
            // getOffset() plus offset, and the last one also adds extra.
            synchronized (hostImpl) {
                hostImpl.setBounds(hostImpl.getOffset() + hostImpl.offset, hostImpl.size, hostImpl.getOffset() + hostImpl.offset, hostImpl.getOffset() + hostImpl.offset + hostImpl.extra);
            }
        }
    }

    public final SessionHost ensureHost() {
        SessionHostImpl host = this.sessionHost;
        // On versions where isApi34 is false, nothing is cached, so each call checks again and
        // returns null.
        if (host == null) {
            if (!SdkVersion.isApi34) {
                host = null;
            } else {
                host = EmptyValueArray.createHost(3, 2);
                this.sessionHost = host;
            }
        }
        return host;
    }

    public final void launchUpdate(ActionHandler8 action) {
        ModifierNode node = this.textInputNode;
        if (node != null) {
            CoroutineStep step = new CoroutineStep(this, node, action, null, (byte) 3);
            // A detached node launches nothing and leaves inputJob null; otherwise the step runs
            // inside a DragEventHolderJob on the node's scope.
            inputJob = node.attached ? Coroutines.launch(node.getScope(), null, new DragEventHolderJob(node, step, null, (byte) 29), 1) : null;
        }
    }

    public final void detach(InputNode expected) {
        InputNode current = this.textInputNode;
        // A mismatch is only logged; the node is cleared in either case.
        if (current != expected) {
            Logger2.reportError("Expected textInputModifierNode to be " + expected + " but was " + current);
        }
        this.textInputNode = null;
    }
}
