package unnamed;

import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function1;

/**
 * A floating panel's key handler (PanelContent: kind 1 the canvas panel, 2 the alert, 3 the list):
 * hands the android KeyEvent of the key box it gets to the dialog's current key handler, the
 * Function1 that handler holds (the dialog's close handler: Escape closes it), and answers whether
 * that consumed the key.
 */
public final class HandlerCallback implements Transformer {
    public final State handler;
    public final byte kind;

    public HandlerCallback(State handler, byte kind) {
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public final Object transform(Object event) {
        return ((Function1) this.handler.getValue()).invoke(((KeyEventWrapper) event).nativeEvent);
    }
}
