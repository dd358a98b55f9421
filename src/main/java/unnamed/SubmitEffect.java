package unnamed;

import art.capycanvas.CanvasHost;

import kotlin.Unit;

/**
 * The name field's side effect after each composition (kind 3, the one built): the field's submit is
 * run by its own handlers (done, focus loss, leaving), so there is nothing to record.
 */
public final class SubmitEffect implements Callback0 {
    public final int kind;
    public final CanvasHost host;
    public final Callback0 submit;

    public SubmitEffect(int kind, CanvasHost host, Callback0 submit) {
        this.kind = kind;
        this.host = host;
        this.submit = submit;
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
