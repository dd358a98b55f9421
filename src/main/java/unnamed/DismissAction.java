/*
 * A zero-argument action that tells an ImportController what to do with the item at index. Kinds 0
 * and 1 both send "cancel", kind 2 sends "discard" and kind 3 sends "save". Kind 4 clears the
 * pending error and then sends a null event. Any other kind throws.
 */
package unnamed;

import kotlin.Unit;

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
                // The error is cleared before sendEvent runs, so the controller already sees an
                // empty pendingError during that call.
                this.owner.pendingError.setValue(null);
                this.owner.sendEvent(null, this.index);
                return Unit.INSTANCE;
            default:
                // Built by nothing: its body stands in DismissActionUncalled.
                throw new IllegalStateException("DismissAction kind " + this.kind + " is built by nothing");
        }
    }
}
