package unnamed;

import androidx.compose.runtime.MutableState;

import art.capycanvas.CanvasHost;

import kotlin.Unit;

/** The name field's edits (kind 3, the one built): the edited value becomes the name. */
public final class NameChangeHandler implements Callback1 {
    public final CanvasHost host;
    public final Requester requester;
    public final MutableState name;
    public final MutableState focused;
    public final int kind;

    public NameChangeHandler(CanvasHost host, Requester requester, MutableState name, MutableState focused, int kind) {
        this.host = host;
        this.requester = requester;
        this.name = name;
        this.focused = focused;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        name.setValue(value);
        return Unit.INSTANCE;
    }
}
