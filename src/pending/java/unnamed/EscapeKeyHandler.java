/*
 * Unwraps the Android KeyEvent from the Compose event and acts only on Escape. It uses the shared
 * selection and pending MutableStates and the host's keyHandler to decide whether to call
 * JsonUtils.dismissSelection.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import art.capycanvas.CanvasHost;

import android.view.KeyEvent;

// Consumes the Escape key; on key down it dismisses the selection when nothing else handles the key.
public final class EscapeKeyHandler implements Function {
    public final CanvasHost host;
    public final MutableState selectionState;
    public final long requestId;
    public final MutableState pendingState;

    public EscapeKeyHandler(long requestId, CanvasHost host, MutableState selectionState, MutableState pendingState) {
        this.host = host;
        this.selectionState = selectionState;
        this.requestId = requestId;
        this.pendingState = pendingState;
    }

    @Override
    public final Object onKeyEvent(Object event) {
        KeyEvent nativeEvent = ((ComposeKeyEvent) event).nativeEvent;
        boolean handled;
        // 111 is KeyEvent.KEYCODE_ESCAPE, action 0 is KeyEvent.ACTION_DOWN
        if (nativeEvent.getKeyCode() == 111) {
            MutableState selectionState = this.selectionState;
            // The checks short-circuit in order. With an active item, host.keyHandler is never
            // asked. A key the keyHandler handles, or a key-up, dismisses nothing.
            if (((SelectionInfo) selectionState.getValue()).activeItem == null && !host.keyHandler.handleKey(nativeEvent) && nativeEvent.getAction() == 0) {
                MutableState pendingState = this.pendingState;
                JsonUtils.dismissSelection(host, requestId, pendingState, selectionState, true);
            }
            // Escape is reported as handled on both down and up, even when nothing is dismissed,
            // while every other key returns false.
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }
}
