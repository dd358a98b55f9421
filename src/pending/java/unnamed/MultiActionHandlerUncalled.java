package unnamed;
import kotlinx.coroutines.CancellableContinuationImpl;

import android.view.KeyEvent;
import androidx.compose.ui.input.pointer.AwaitPointerEventScope;

/**
 * The MultiActionHandler modes that nothing builds, moved here unchanged (first-commit text): 1 (a
 * cancel handle), 2 (Escape clears a drag selection), 3 (a key finishes an editor session) and the
 * default mode (a draw scope's matrix to the owner), and 4 (an error to a pointer wait's observer,
 * built only by PointerInputModifierNodeUncalled); these name types and members no file defines
 * (CancelHandle, DragGestureTracker.clearSelection, EditorSession, KeyCodes.typeOf, NodeComposables).
 * MultiActionHandler throws for them.
 */
final class MultiActionHandlerUncalled {
    public final byte mode;
    public final Object target;

    MultiActionHandlerUncalled(Object target, byte mode) {
        this.mode = mode;
        this.target = target;
    }

    public final Object transform(Object obj) {
        switch (this.mode) {
            case 1:
                ((CancelHandle) this.target).cancel();
                return UnitValue.INSTANCE;
            case 2:
                KeyInput keyInput = (KeyInput) obj;
                KeyEvent keyEvent = keyInput.event;
                DragGestureTracker drag = (DragGestureTracker) this.target;
                // 111 is the Escape key code.
                if (keyEvent.getKeyCode() == 111
                        && (drag.getSelectedId() != null || (Long) drag.pressedIdState.getValue() != null)) {
                    drag.clearSelection();
                    return Boolean.TRUE;
                }
                return Boolean.FALSE;
            case 3:
                KeyInput keyInput2 = (KeyInput) obj;
                KeyEvent keyEvent2 = keyInput2.event;
                EditorSession session = (EditorSession) this.target;
                // Only key type 18 finishes the session and is consumed.
                if (KeyCodes.typeOf(keyEvent2) == 18) {
                    session.finish();
                    return Boolean.TRUE;
                }
                return Boolean.FALSE;
            case 4:
                Throwable th = (Throwable) obj;
                AwaitPointerEventScope coroutineScopeState = (AwaitPointerEventScope) this.target;
                CancellableContinuationImpl observer = coroutineScopeState.observer;
                if (observer != null) {
                    observer.cancel(th);
                }
                // The observer is cleared after the error is delivered, so one observer hears at
                // most one error through this path.
                coroutineScopeState.observer = null;
                return UnitValue.INSTANCE;
            default:
                float[] values = ((MatrixHolder) obj).values;
                DrawScope2 drawScope = (DrawScope2) this.target;
                // The matrix is applied only while the draw scope is active.
                if (drawScope.isActive()) {
                    NodeComposables.requireOwner(drawScope).applyMatrix(drawScope, values);
                }
                return UnitValue.INSTANCE;
        }
    }
}
