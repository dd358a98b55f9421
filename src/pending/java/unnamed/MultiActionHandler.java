package unnamed;

import android.view.KeyEvent;

/**
 * The mode fixes both the argument type and the target's type. A target or argument that does not
 * fit the mode throws ClassCastException.
 */
public final class MultiActionHandler implements Transformer {
    public final byte mode;
    public final Object target;

    public MultiActionHandler(Object target, byte mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object transform(Object obj) {
        switch (this.mode) {
            case 0:
                PlacementScope layout = (PlacementScope) obj;
                LayoutBox layoutBox = (LayoutBox) this.target;
                PlacementScope.placeRelativeWithDirection(layout, layoutBox, 0, 0);
                return UnitValue.INSTANCE;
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
                CoroutineScopeState coroutineScopeState = (CoroutineScopeState) this.target;
                Observer observer = coroutineScopeState.observer;
                if (observer != null) {
                    observer.onError(th);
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
