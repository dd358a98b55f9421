package unnamed;
import kotlinx.coroutines.CancellableContinuationImpl;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.ArrayList;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.input.pointer.AwaitPointerEventScope;
import androidx.compose.ui.input.pointer.PointerEventPass;
import androidx.compose.ui.input.pointer.PointerInputScope;
import kotlin.NoWhenBranchMatchedException;
import kotlinx.coroutines.Job;
import kotlin.coroutines.SafeContinuation;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * The PointerInputModifierNode bodies that nothing reaches, moved here unchanged (first-commit text):
 * the copy of Compose's suspending pointer input node (its handler list, the per-pass event dispatch,
 * the replay of pending changes and the reset). Nothing builds a PointerInputModifierNode:
 * PointerInputModifiers hands on to Compose's own Modifier.pointerInput, and the two nodes that would
 * delegate to it (ContentPaddingNode, DrawModifierHost) are built by nothing.
 */
final class PointerInputModifierNodeUncalled {
public final class PointerInputModifierNode extends ModifierNode implements PointerInputScope, Density, PointerInputScope {

    public Object key;
    public Object keyToken;
    public Object[] keys;
    public PointerInputEventHandler pointerInputHandler;
    public PointerEventClassifier pendingEvent;
    public PointerEventClassifier currentEvent;
    public ReportingErrorHandler resetJob;
    public final ObjectArrayList pointerHandlers;
    public final ObjectArrayList pendingHandlers;
    public final ObjectArrayList handlersLock;
    public long eventTime;


    public PointerInputModifierNode(Object key, Object keyToken, Object[] keys, PointerInputEventHandler pointerInputHandler) {
        this.key = key;
        this.keyToken = keyToken;
        this.keys = keys;
        this.pointerInputHandler = pointerInputHandler;
        this.pendingEvent = PointerInputModifiers.defaultModifier;
        ObjectArrayList objectArrayList = new ObjectArrayList(new AwaitPointerEventScope[16]);
        this.pointerHandlers = objectArrayList;
        // handlersLock is the same object as pointerHandlers, so locking it guards both
        // registration and the snapshot taken in dispatchChange.
        this.handlersLock = objectArrayList;
        this.pendingHandlers = new ObjectArrayList(new AwaitPointerEventScope[16]);
        this.eventTime = 0L;
    }

    /**
     * Registers the handler and starts its coroutine at once under the lock. On cancellation, the
     * registered cleanup runs with this handler.
     */
    public final Object awaitPointerEventScope(Function2 handler, Continuation continuation) {
        CancellableContinuationImpl tmpCancellableContinuation = new CancellableContinuationImpl(1, IntrinsicsKt.intercepted(continuation));
        tmpCancellableContinuation.initialize();
        AwaitPointerEventScope tmpAwaitPointerSuspendCoroutine = new AwaitPointerEventScope(this, tmpCancellableContinuation);
        synchronized (this.handlersLock) {
            this.pointerHandlers.add(tmpAwaitPointerSuspendCoroutine);
            new SafeContinuation(IntrinsicsKt.intercepted(IntrinsicsKt.createCoroutineUnintercepted(handler, tmpAwaitPointerSuspendCoroutine, tmpAwaitPointerSuspendCoroutine)), CoroutineSingletons.COROUTINE_SUSPENDED).resumeWith(Unit.INSTANCE);
        }
        tmpCancellableContinuation.invokeOnCancellation(new MultiActionHandler(tmpAwaitPointerSuspendCoroutine, (byte) 4));
        return tmpCancellableContinuation.getResult();
    }

    @Override
    public final float getDensity() {
        return ContextUtils.requireNodeOwner(this).density.getDensity();
    }

    @Override
    public final float getFontScale() {
        return ContextUtils.requireNodeOwner(this).density.getFontScale();
    }

    @Override
    public final void onDetach() {
        cancelPointerInput();
    }

    @Override
    public final void onInterceptCancel() {
        cancelPointerInput();
    }

    @Override
    public final void onPointerEvent(PointerEventClassifier pointerEvent, PointerEventPass pass, long bounds) {
        PointerEventClassifier pointerEventClassifier;
        this.eventTime = bounds;
        // Only the Initial pass replaces pendingEvent, so the later passes of the same event leave
        // it as is.
        if (pass == PointerEventPass.Initial) {
            this.pendingEvent = pointerEvent;
        }
        // The job is launched on the first event, and again after cancelPointerInput has cleared
        // it.
        if (this.resetJob == null) {
            this.resetJob = BuildersKt.launch(getCoroutineScope(), null, new SessionCoroutine(this, null, (byte) 15), 1);
        }
        dispatchChange(pointerEvent, pass);
        // currentEvent keeps the event only when at least one change is not end-only. An empty
        // pointer list also leaves it null, so processPendingChanges then does nothing.
        List list = pointerEvent.pointers;
        int size = list.size();
        int i = 0;
        while (true) {
            if (i >= size) {
                pointerEventClassifier = null;
                break;
            } else {
                if (!EditorUtils.isEndOnly((PointerInputChange) list.get(i))) {
                    pointerEventClassifier = pointerEvent;
                    break;
                }
                i++;
            }
        }
        this.currentEvent = pointerEventClassifier;
    }

    @Override
    public final void onReset() {
        cancelPointerInput();
    }

    /**
     * Handlers are copied into pendingHandlers under the lock and resumed outside it. A handler
     * that registers again while being resumed therefore does not alter the list being walked.
     */
    public final void dispatchChange(PointerEventClassifier pointerEvent, PointerEventPass pass) {
        synchronized (this.handlersLock) {
            ObjectArrayList pending = this.pendingHandlers;
            pending.addAll(pending.size, this.pointerHandlers);
        }
        try {
            // Initial (0) and Final (2) fall through to the forward walk below. Any other stage
            // throws.
            int ordinal = pass.ordinal();
            if (ordinal != 0) {
                if (ordinal == 1) {
                    // The main pass visits the handlers in reverse order
                    ObjectArrayList pending = this.pendingHandlers;
                    int i = pending.size - 1;
                    Object[] content = pending.content;
                    if (i < content.length) {
                        for (; i >= 0; i--) {
                            AwaitPointerEventScope handler = (AwaitPointerEventScope) content[i];
                            if (pass == handler.awaitPass) {
                                CancellableContinuationImpl continuation = handler.continuation;
                                if (continuation != null) {
                                    // Clearing the continuation before resuming means each wait
                                    // receives at most one event.
                                    handler.continuation = null;
                                    continuation.resume(pointerEvent);
                                }
                            }
                        }
                    }
                    return;
                }
                if (ordinal != 2) {
                    throw new NoWhenBranchMatchedException();
                }
            }
            ObjectArrayList pending = this.pendingHandlers;
            Object[] content = pending.content;
            int size = pending.size;
            for (int i = 0; i < size; i++) {
                AwaitPointerEventScope handler = (AwaitPointerEventScope) content[i];
                if (pass == handler.awaitPass) {
                    CancellableContinuationImpl continuation = handler.continuation;
                    if (continuation != null) {
                        handler.continuation = null;
                        continuation.resume(pointerEvent);
                    }
                }
            }
        } finally {
            // The snapshot is cleared even if a resume throws, so it never carries over into the
            // next dispatch.
            this.pendingHandlers.clear();
        }
    }

    @Override
    public final void processPendingChanges() {
        PointerEventClassifier pointerEventClassifier = this.currentEvent;
        if (pointerEventClassifier == null) {
            return;
        }
        List list = pointerEventClassifier.pointers;
        int size = list.size();
        // This acts only if some pointer is still pressed. A copy of every change is sent through
        // Initial, Main and Final in that order, then currentEvent is cleared so the event is
        // replayed once only.
        for (int i = 0; i < size; i++) {
            if (((PointerInputChange) list.get(i)).pressed) {
                ArrayList arrayList = new ArrayList(list.size());
                int size2 = list.size();
                for (int i2 = 0; i2 < size2; i2++) {
                    PointerInputChange pointerInputChange = (PointerInputChange) list.get(i2);
                    long j = pointerInputChange.pointerId;
                    long j2 = pointerInputChange.position;
                    long j3 = pointerInputChange.previousPosition;
                    float f = pointerInputChange.pressure;
                    boolean z = pointerInputChange.pressed;
                    byte b = pointerInputChange.type;
                    PointerInputChange pointerInputChange2 = new PointerInputChange(j, j3, j2, false, f, j3, j2, z, z, b, 0L, 1.0f, 0L);
                    arrayList.add(pointerInputChange2);
                }
                PointerEventClassifier pointerEventClassifier2 = new PointerEventClassifier(arrayList, null);
                this.pendingEvent = pointerEventClassifier2;
                dispatchChange(pointerEventClassifier2, PointerEventPass.Initial);
                dispatchChange(pointerEventClassifier2, PointerEventPass.Main);
                dispatchChange(pointerEventClassifier2, PointerEventPass.Final);
                this.currentEvent = null;
                return;
            }
        }
    }

    /**
     * Nulling the job lets the next onPointerEvent launch a fresh one. A second call does nothing.
     */
    public final void cancelPointerInput() {
        Job job = this.resetJob;
        if (job != null) {
            job.cancel(new PointerResetException("Pointer input was reset", (byte) 2));
            this.resetJob = null;
        }
    }
}
}
