package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusState;

import art.capycanvas.CanvasHost;

import kotlin.Unit;

/**
 * The name field's focus changes: it remembers that it had the focus, and when it loses the focus after
 * that, the typed name is submitted.
 */
public final class NameFocusHandler implements Callback1 {
    public final CanvasHost host;
    public final Requester requester;
    public final MutableState focused;
    public final MutableState sent;
    public final MutableState name;

    public NameFocusHandler(CanvasHost host, Requester requester, MutableState focused, MutableState sent, MutableState name) {
        this.host = host;
        this.requester = requester;
        this.focused = focused;
        this.sent = sent;
        this.name = name;
    }

    @Override
    public Object invoke(Object state) {
        if (((FocusState) state).isFocused()) {
            focused.setValue(Boolean.TRUE);
        } else if ((Boolean) focused.getValue()) {
            SwitcherComposables.submitWorkspaceName(host, sent, name, false);
        }
        return Unit.INSTANCE;
    }
}
