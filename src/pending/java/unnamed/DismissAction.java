package unnamed;

import kotlin.Unit;

/**
 * Turns a dialog button press into a command for the import entry at index. Kinds 0 and 1 both
 * send cancel.
 */
public final class DismissAction implements Action {
    public final byte kind;
    public final ImportController owner;
    public final int index;

    public DismissAction(ImportController importController, int i, byte b) {
        this.kind = b;
        this.owner = importController;
        this.index = i;
    }

    @Override
    public final Object run() {
        switch (this.kind) {
            case 0:
                this.owner.onCommand("cancel", this.index);
                return Unit.INSTANCE;
            case 1:
                this.owner.onCommand("cancel", this.index);
                return Unit.INSTANCE;
            case 2:
                this.owner.onCommand("discard", this.index);
                return Unit.INSTANCE;
            case 3:
                this.owner.onCommand("save", this.index);
                return Unit.INSTANCE;
            case 4:
                // The pending error is cleared before the event is sent, so the event goes out
                // with no error still set.
                this.owner.pendingError.setValue(null);
                this.owner.sendEvent(null, this.index);
                return Unit.INSTANCE;
            default:
                ImportController importController = this.owner;
                // Any kind above 4 launches the import coroutine in the host's scope instead of
                // sending a command.
                SharedUtils.launch(ScopeUtils.scopeOf(importController.host), null, new ImportCoroutine(this.index, importController, null, (byte) 2), 3);
                return Unit.INSTANCE;
        }
    }
}
