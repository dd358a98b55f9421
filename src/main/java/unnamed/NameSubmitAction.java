package unnamed;

import androidx.compose.runtime.MutableState;

import art.capycanvas.CanvasHost;

/**
 * Submitting the typed workspace name (kind 1, the one built): SwitcherComposables.submitWorkspaceName,
 * true once the name was sent.
 */
public final class NameSubmitAction implements Callback0 {
    public final CanvasHost host;
    public final MutableState sent;
    public final MutableState name;
    public final int kind;

    public NameSubmitAction(CanvasHost host, MutableState sent, MutableState name, int kind) {
        this.host = host;
        this.sent = sent;
        this.name = name;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return SwitcherComposables.submitWorkspaceName(host, sent, name, false);
    }
}
