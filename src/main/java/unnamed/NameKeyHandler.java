package unnamed;

import android.view.KeyEvent;

import androidx.compose.runtime.MutableState;

import art.capycanvas.CanvasHost;

/** The name field's keys (kind 2, the one built): Escape cancels the rename. Other keys are left. */
public final class NameKeyHandler implements Callback1 {
    public final CanvasHost host;
    public final MutableState name;
    public final MutableState sent;
    public final int kind;

    public NameKeyHandler(CanvasHost host, MutableState name, MutableState sent, int kind) {
        this.host = host;
        this.name = name;
        this.sent = sent;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object keyEvent) {
        KeyEvent event = ((KeyEventWrapper) keyEvent).nativeEvent;
        if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_ESCAPE) {
            return SwitcherComposables.submitWorkspaceName(host, sent, name, true);
        }
        return Boolean.FALSE;
    }
}
