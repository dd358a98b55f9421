package unnamed;

import android.view.DragAndDropPermissions;

/** The drop import's name for PermissionRelease. */
public final class PermissionAction extends PermissionRelease {
    public PermissionAction(DragAndDropPermissions permissions, byte kind) {
        super(permissions, kind);
    }
}
