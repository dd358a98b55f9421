package unnamed;

import android.view.DragAndDropPermissions;

import kotlin.Unit;

/**
 * Releases a drop's content permissions once its import is done with them: an Action, as the import queue's
 * chained callbacks (SwitchAction 20) take them.
 */
public class PermissionRelease implements Action {
    public final DragAndDropPermissions permissions;
    public final byte kind;

    public PermissionRelease(DragAndDropPermissions permissions, byte kind) {
        this.permissions = permissions;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (this.permissions != null) {
            this.permissions.release();
        }
        return Unit.INSTANCE;
    }
}
