/*
 * Runs one of two actions on a stored AppDialog, picked by a mode byte: mode 0 shows it and
 * returns a DialogWrapper3 of the same dialog built with mode 1, and any other mode is a teardown
 * that returns Unit.
 */
package unnamed;

public final class DialogActionHandler implements Transformer {
    public final byte mode;
    public final AppDialog dialog;

    public DialogActionHandler(AppDialog dialog, byte mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final Object transform(Object obj) {
        switch (this.mode) {
            case 0:
                this.dialog.show();
                return new DialogWrapper3(this.dialog, (byte) 1);
            default:
                DisposeTarget target = (DisposeTarget) obj;
                // A null argument skips only the handle release; the dialog is still closed below
                // when its enabled flag is set.
                if (target != null) {
                    HandleRelease.release(target.handle, 1);
                }
                AppDialog dialog = this.dialog;
                if (dialog.flags.enabled) {
                    dialog.controller.close();
                }
                return UnitValue.INSTANCE;
        }
    }
}
