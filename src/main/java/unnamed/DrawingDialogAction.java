package unnamed;

import kotlin.Unit;

/**
 * A button of the new-drawing browser's save row: kind 0 cancels the dialog, kind 1 selects the
 * chosen drawing; each sends its op to the engine through the dialog's controller.
 */
public final class DrawingDialogAction implements Action {
    public final Analytics analytics;
    public final int kind;

    public DrawingDialogAction(Analytics analytics, int kind) {
        this.analytics = analytics;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.analytics.onAction(this.kind == 0 ? "cancel" : "select");
        return Unit.INSTANCE;
    }
}
