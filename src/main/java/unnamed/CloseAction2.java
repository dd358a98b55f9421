/*
 * A zero-argument function reference, labelled as CanvasComposeUtils' close, that stores an action
 * and a canvas host. When invoked it hands them to ShortcutActions.dispatch and returns Unit.
 */
package unnamed;

import art.capycanvas.CanvasHost;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class CloseAction2 extends FunctionRef implements Action {
    public final byte kind;
    public final Action onClose;
    public final CanvasHost host;

    public CloseAction2(byte b, Action action, CanvasHost canvasHost) {
        // The first argument declares arity 0, which matches the no-argument invoke below.
        super(0, CanvasComposeUtils.class, "close", "PreferencesScreen$lambda$95$close(Lkotlin/jvm/functions/Function0;Lart/capycanvas/CanvasHost;)V", 0);
        this.kind = b;
        this.onClose = action;
        this.host = canvasHost;
    }

    @Override
    public final Object invoke() {
        byte b = this.kind;
        Action action = this.onClose;
        Unit unit = UnitValue.INSTANCE;
        CanvasHost canvasHost = this.host;
        // Kind 0 and every other kind make the same dispatch call, so kind does not change what
        // runs.
        switch (b) {
            case 0:
                ShortcutActions.dispatch(action, canvasHost);
                return unit;
            default:
                ShortcutActions.dispatch(action, canvasHost);
                return unit;
        }
    }
}
