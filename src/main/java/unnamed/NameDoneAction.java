package unnamed;

import androidx.compose.runtime.MutableState;

import art.capycanvas.CanvasHost;

import kotlin.Unit;

/** The name field's IME Done action: the typed name is submitted. */
public final class NameDoneAction implements Callback1 {
    public final MutableState name;
    public final CanvasHost host;
    public final MutableState sent;

    public NameDoneAction(MutableState name, CanvasHost host, MutableState sent) {
        this.name = name;
        this.host = host;
        this.sent = sent;
    }

    @Override
    public Object invoke(Object scope) {
        SwitcherComposables.submitWorkspaceName(host, sent, name, false);
        return Unit.INSTANCE;
    }
}
