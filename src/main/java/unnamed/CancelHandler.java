package unnamed;

import kotlin.Unit;

/**
 * The progress dialog's cancel (kind 1): runs the cancel action only while the dialog can be cancelled.
 */
public final class CancelHandler implements Action {
    public final boolean cancelable;
    public final Action onCancel;
    public final byte kind;

    public CancelHandler(boolean cancelable, Action onCancel, byte kind) {
        this.cancelable = cancelable;
        this.onCancel = onCancel;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (this.cancelable) {
            this.onCancel.invoke();
        }
        return Unit.INSTANCE;
    }
}
