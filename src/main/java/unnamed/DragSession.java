package unnamed;

import androidx.compose.runtime.MutableState;

import art.capycanvas.CanvasHost;

/**
 * The side effect of a text field tied to the host's window (PanelComposables.renderTextInput): a
 * value handed in by the caller replaces the field's own state copy when it differs, and the host's
 * key tracker learns it, with the field's focus and the action that commits its composition.
 */
public final class DragSession implements Action {
    public final TextFieldValue value;
    public final CanvasHost host;
    public final MutableState valueState;
    public final MutableState focusState;
    public final Object key;
    public final Action commit;
    public final byte kind;

    public DragSession(TextFieldValue value, CanvasHost host, MutableState valueState, MutableState focusState, Object key, Action commit, byte kind) {
        this.value = value;
        this.host = host;
        this.valueState = valueState;
        this.focusState = focusState;
        this.key = key;
        this.commit = commit;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (!this.value.equals(this.valueState.getValue())) {
            this.valueState.setValue(this.value);
        }
        this.host.keyEventTracker.updateOwner(this.key, this.value, (Boolean) this.focusState.getValue(), this.commit);
        return kotlin.Unit.INSTANCE;
    }
}
